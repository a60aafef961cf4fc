/*
 * Builds the full-width "show more" row for an Epoxy list: the model creates an
 * OtherNewsShowMoreView in code, pushes its click listener into the view on bind and clears it on
 * unbind. The fluent setters record listeners and the click callback, each calling onMutation
 * before the write, and return this typed as the model so calls can be chained. Equality and
 * hashing look only at whether each callback is null, so bind(view, previousModel) re-pushes the
 * listener only when that nullness differs from the previous model. reset() returns every field to
 * its unset state before delegating to EpoxyModel.
 */
package it.norbero.app.home.news;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OtherNewsShowMoreViewModel_
        extends EpoxyModel<OtherNewsShowMoreView>
        implements GeneratedModel<OtherNewsShowMoreView>,
        OtherNewsShowMoreViewModelBuilder {
    /**
     * Optional lifecycle callbacks, null until set; equals and hashCode see only whether each is
     * null, never which instance it is.
     */
    private OnModelBoundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set when listener(...) is called and cleared by reset(); nothing in this class
     * reads it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private Function0<Unit> listener_Function0 = null;

    @Override
    public void addTo( EpoxyController controller ) {
        super.addTo( controller );
        // super.addTo runs first, then the debug validation hook, so the model is already
        // registered when the check starts.
        addWithDebugValidation( controller );
    }

    @Override
    protected OtherNewsShowMoreView buildView( ViewGroup parent ) {
        // The view is built in code rather than inflated, which is why layout(int) and
        // getDefaultLayout() throw; it fills the parent's width and wraps its content height.
        OtherNewsShowMoreView v = new OtherNewsShowMoreView( parent.getContext() );
        v.setLayoutParams( new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT ) );
        return v;
    }

    @Override
    public void handlePreBind( final EpoxyViewHolder holder, final OtherNewsShowMoreView object, final int position ) {
        // Fails if the model's state changed after addTo, catching setters called on a model the
        // controller already holds.
        validateStateHasNotChangedSinceAdded( "The model was changed between being added to the controller and being bound.", position );
    }

    @Override
    public void bind( OtherNewsShowMoreView view ) {
        super.bind( view );
        // The listener is pushed as is, so a null listener leaves the view with none.
        view.setListener( listener_Function0 );
    }

    @Override
    @SuppressWarnings( "unchecked" )
    public void bind( OtherNewsShowMoreView view, EpoxyModel previousModel ) {
        // A previous model of another class gives no basis for a diff, so this falls back to a
        // full bind.
        if ( !( previousModel instanceof OtherNewsShowMoreViewModel_ ) ) {
            bind( view );
            return;
        }
        OtherNewsShowMoreViewModel_ that = (OtherNewsShowMoreViewModel_) previousModel;
        super.bind( view );
        // The listener is re-pushed only when its nullness changed; for example, old non-null and
        // new non-null skips the call, so the view keeps the lambda set by the earlier bind.
        if ( ( listener_Function0 == null ) != ( that.listener_Function0 == null ) ) {
            view.setListener( listener_Function0 );
        }
    }

    @Override
    public void handlePostBind( final OtherNewsShowMoreView object, int position ) {
        // The bound callback runs before the second state check, so a callback that mutates this
        // model trips the "during the bind call" error.
        if ( onModelBoundListener_epoxyGeneratedModel != null ) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound( this, object, position );
        }
        validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", position );
    }

    @Override
    public OtherNewsShowMoreViewModel_ onBind(
            OnModelBoundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener ) {
        // onMutation runs before the write so the change is checked against the model's added
        // state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind( OtherNewsShowMoreView view ) {
        super.unbind( view );
        // The unbound callback fires after super.unbind but before the view's listener is cleared,
        // so it still sees the bound listener.
        if ( onModelUnboundListener_epoxyGeneratedModel != null ) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound( this, view );
        }
        // Clearing the listener keeps a recycled view from invoking this model's callback.
        view.setListener( null );
    }

    @Override
    public OtherNewsShowMoreViewModel_ onUnbind(
            OnModelUnboundListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged( int visibilityState,
                                          final OtherNewsShowMoreView object ) {
        // The user callback runs before the base class handles the visibility state.
        if ( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged( this, object, visibilityState );
        }
        super.onVisibilityStateChanged( visibilityState, object );
    }

    @Override
    public OtherNewsShowMoreViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged( float percentVisibleHeight, float percentVisibleWidth,
                                     int visibleHeight, int visibleWidth,
                                     final OtherNewsShowMoreView object ) {
        // The user callback receives the same percentages and pixel sizes that are then passed to
        // the base class.
        if ( onModelVisibilityChangedListener_epoxyGeneratedModel != null ) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged( this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth );
        }
        super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object );
    }

    @Override
    public OtherNewsShowMoreViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OtherNewsShowMoreViewModel_, OtherNewsShowMoreView> listener ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ listener( Function0<Unit> listener ) {
        // Bit 0 is set before onMutation and the write; null is accepted and leaves the view with
        // no listener on the next full bind.
        assignedAttributes_epoxyGeneratedModel.set( 0 );
        onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    /**
     * Returns the stored callback, which may be null.
     */
    public Function0<Unit> listener() {
        return listener_Function0;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( long id ) {
        // Each id overload delegates to EpoxyModel and returns this typed as the model to keep
        // chained calls on this type.
        super.id( id );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( Number... ids ) {
        super.id( ids );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( long id1, long id2 ) {
        super.id( id1, id2 );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( CharSequence key ) {
        super.id( key );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( CharSequence key,
                                           CharSequence... others ) {
        super.id( key, others );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ id( CharSequence key, long id ) {
        super.id( key, id );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ layout( int layoutRes ) {
        // Any layout resource is rejected because buildView creates the view directly.
        throw new UnsupportedOperationException( "Layout resources are unsupported with programmatic views." );
    }

    @Override
    public OtherNewsShowMoreViewModel_ spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback callback ) {
        super.spanSizeOverride( callback );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ show( boolean show ) {
        super.show( show );
        return this;
    }

    @Override
    public OtherNewsShowMoreViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException( "Layout resources are unsupported for views created programmatically." );
    }

    @Override
    public int getSpanSize( int totalSpanCount, int position, int itemCount ) {
        // Always asks for the whole row: with a grid of 3 spans this returns 3 for every position.
        return totalSpanCount;
    }

    @Override
    public OtherNewsShowMoreViewModel_ reset() {
        // Every listener and the assigned-attribute bit are cleared before super.reset, leaving
        // the model as if newly constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        listener_Function0 = null;
        super.reset();
        return this;
    }

    @SuppressWarnings( "all" )
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        // Only the same model class can be equal, and EpoxyModel's own fields must match first.
        if ( !( o instanceof OtherNewsShowMoreViewModel_ ) ) return false;
        if ( !super.equals( o ) ) return false;
        OtherNewsShowMoreViewModel_ that = (OtherNewsShowMoreViewModel_) o;
        // Callbacks are compared by nullness alone: two models holding different non-null lambdas
        // compare equal, so swapping one lambda for another is not seen as a change.
        if ( ( onModelBoundListener_epoxyGeneratedModel == null ) != ( that.onModelBoundListener_epoxyGeneratedModel == null ) )
            return false;
        if ( ( onModelUnboundListener_epoxyGeneratedModel == null ) != ( that.onModelUnboundListener_epoxyGeneratedModel == null ) )
            return false;
        if ( ( onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ) != ( that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ) )
            return false;
        if ( ( onModelVisibilityChangedListener_epoxyGeneratedModel == null ) != ( that.onModelVisibilityChangedListener_epoxyGeneratedModel == null ) )
            return false;
        if ( ( listener_Function0 == null ) != ( that.listener_Function0 == null ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback adds 1 when set and 0 when not, matching equals; for example, only the
        // click listener set gives 31 times the prior result, plus 1.
        result = 31 * result + ( onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0 );
        result = 31 * result + ( onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0 );
        result = 31 * result + ( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0 );
        result = 31 * result + ( onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0 );
        result = 31 * result + ( listener_Function0 != null ? 1 : 0 );
        return result;
    }

    @Override
    public String toString() {
        // No attributes are printed inside the braces; the base class string follows.
        return "OtherNewsShowMoreViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }
}
