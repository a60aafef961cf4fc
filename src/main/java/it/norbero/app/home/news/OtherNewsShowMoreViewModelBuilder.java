package it.norbero.app.home.news;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setup for the model behind OtherNewsShowMoreView. Every setter returns the builder, so
 * calls can be chained in any order. The listener is the only content property. The id overloads,
 * bind and visibility callbacks, and span override are standard Epoxy model options, here typed to
 * OtherNewsShowMoreViewModel_ and OtherNewsShowMoreView so callbacks receive the concrete model
 * and view.
 */
public interface OtherNewsShowMoreViewModelBuilder {
    /**
     * Set listener
     */
    OtherNewsShowMoreViewModelBuilder listener( Function0<Unit> listener );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( long id );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( Number... ids );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( long id1, long id2 );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( CharSequence key );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( CharSequence key, CharSequence... others );

    /**
     * Set id
     */
    OtherNewsShowMoreViewModelBuilder id( CharSequence key, long id );

    /**
     * Set a callback to be invoked when this model is bound.
     */
    OtherNewsShowMoreViewModelBuilder onBind(
            OnModelBoundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener );

    /**
     * Set a callback to be invoked when this model is unbound.
     */
    OtherNewsShowMoreViewModelBuilder onUnbind(
            OnModelUnboundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener );

    /**
     * Set a callback to be invoked when the visibility of a model's view changes.
     */
    OtherNewsShowMoreViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener );

    /**
     * Set a callback to be invoked when the visibility state of this model's view changes.
     */
    OtherNewsShowMoreViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener );

    /**
     * Set the span size.
     */
    OtherNewsShowMoreViewModelBuilder spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback callback );
}
