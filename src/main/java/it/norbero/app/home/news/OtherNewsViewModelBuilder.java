package it.norbero.app.home.news;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setup for the model behind OtherNewsView, with every setter returning the builder.
 * Title, date and imageUrl each accept the same four forms: a string resource id, a format
 * resource with arguments, literal text, or a plural resource chosen by quantity and then
 * formatted with arguments. imageUrl therefore takes its address as text or a string resource, not
 * as a drawable id. articleClick takes a no-argument callback. The id overloads, bind and
 * visibility callbacks, and span override are standard Epoxy options typed to OtherNewsViewModel_
 * and OtherNewsView.
 */
public interface OtherNewsViewModelBuilder {

    /**
     * Set articleClick listener for this model
     */
    OtherNewsViewModelBuilder articleClick( Function0<Unit> listener );

    /**
     * Set title for this model
     */
    OtherNewsViewModelBuilder title( int titleRes );

    /**
     * Set title for this model
     */
    OtherNewsViewModelBuilder title( int titleRes, Object... args );

    /**
     * Set title for this model
     */
    OtherNewsViewModelBuilder title( CharSequence titleText );

    /**
     * Set title for this model
     */
    OtherNewsViewModelBuilder titleQuantityRes( int titleRes, int quantity, Object... args );

    /**
     * Set date for this model
     */
    OtherNewsViewModelBuilder date( int dateRes );

    /**
     * Set date for this model
     */
    OtherNewsViewModelBuilder date( int dateRes, Object... args );

    /**
     * Set date for this model
     */
    OtherNewsViewModelBuilder date( CharSequence dateText );

    /**
     * Set date for this model
     */
    OtherNewsViewModelBuilder dateQuantityRes( int dateRes, int quantity, Object... args );

    /**
     * Set imageUrl for this model
     */
    OtherNewsViewModelBuilder imageUrl( int imageRes );

    /**
     * Set imageUrl for this model
     */
    OtherNewsViewModelBuilder imageUrl( int imageRes, Object... args );

    /**
     * Set imageUrl for this model
     */
    OtherNewsViewModelBuilder imageUrl( CharSequence imageText );

    /**
     * Set imageUrl for this model
     */
    OtherNewsViewModelBuilder imageUrlQuantityRes( int imageRes, int quantity, Object... args );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( long id );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( Number... ids );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( long id1, long id2 );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( CharSequence key );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( CharSequence key, CharSequence... others );

    /**
     * Set id
     */
    OtherNewsViewModelBuilder id( CharSequence key, long id );

    /**
     * Set a callback to be invoked when this model is bound.
     */
    OtherNewsViewModelBuilder onBind( OnModelBoundListener<OtherNewsViewModel_, OtherNewsView> listener );

    /**
     * Set a callback to be invoked when this model is unbound.
     */
    OtherNewsViewModelBuilder onUnbind( OnModelUnboundListener<OtherNewsViewModel_, OtherNewsView> listener );

    /**
     * Set a callback to be invoked when the visibility of a model's view changes.
     */
    OtherNewsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OtherNewsViewModel_, OtherNewsView> listener );

    /**
     * Set a callback to be invoked when the visibility state of this model's view changes.
     */
    OtherNewsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OtherNewsViewModel_, OtherNewsView> listener );

    /**
     * Set the span size.
     */
    OtherNewsViewModelBuilder spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback callback );
}
