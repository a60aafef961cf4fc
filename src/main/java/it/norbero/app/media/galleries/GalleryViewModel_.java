/*
 * Holds the data for one gallery row in an Epoxy list and moves it onto a GalleryView. Chained
 * setters store title, image URL and date as StringAttributeData, record each assignment in a bit
 * set and call onMutation. addTo then requires the first three to have been set. On bind the text
 * values are resolved against the view's Context and pushed into the view, and a rebind against a
 * previous model of this class re-sends only the values that differ. Listener fields fire around
 * bind, unbind and visibility changes, and equals and hashCode decide which models count as
 * unchanged.
 */
package it.norbero.app.media.galleries;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GalleryViewModel_ extends EpoxyModel<GalleryView> implements GeneratedModel<GalleryView>, GalleryViewModelBuilder {
    /**
     * Click callback passed to the view on bind; it is optional, and equals and hashCode look only
     * at whether it is null.
     */
    private Function0<Unit> galleryClick_Function0;
    /**
     * Each StringAttributeData holds either a literal CharSequence or a string or plural resource
     * with arguments, and it becomes text only when a Context is supplied.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();
    private StringAttributeData date_StringAttributeData = new StringAttributeData();
    private OnModelBoundListener<GalleryViewModel_, GalleryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GalleryViewModel_, GalleryView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GalleryViewModel_, GalleryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GalleryViewModel_, GalleryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is title, bit 1 imageUrl, bit 2 date and bit 3 galleryClick; addTo checks only the
     * first three, so the click handler may be left unset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Validation runs after the model is handed to the controller and checks imageUrl, then title,
     * then date. Example: a model given title and date but no imageUrl throws "A value is required
     * for setImageUrl".
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setDate");
        }
    }

    /**
     * Returning the full span count makes the item fill a whole row in a grid, and a callback set
     * through spanSizeOverride can change that.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view is built in code rather than inflated. -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height, so the row is as wide as the list and as tall as its content.
     */
    protected GalleryView buildView(ViewGroup parent) {
        GalleryView galleryView = new GalleryView(parent.getContext());
        galleryView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return galleryView;
    }

    /**
     * Runs before binding and uses the base model's check that nothing changed after addTo; the
     * message names this stage so the failure can be told apart from the one after bind.
     */
    public void handlePreBind(EpoxyViewHolder holder, GalleryView viewToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(GalleryView viewToBind) {
        super.bind(viewToBind);
        // Full bind: every value is resolved with the view's Context, so resource ids become text
        // using the view's own resources.
        viewToBind.setImageUrl(this.imageUrl_StringAttributeData.toString(viewToBind.getContext()));
        viewToBind.setTitle(this.title_StringAttributeData.toString(viewToBind.getContext()));
        viewToBind.setDate(this.date_StringAttributeData.toString(viewToBind.getContext()));
        viewToBind.setGalleryClick(this.galleryClick_Function0);
    }

    /**
     * Partial bind, used when the view last showed another model. If that model is of another
     * class, a full bind runs; otherwise only the fields that differ are re-sent.
     */
    public void bind(GalleryView viewToBind, EpoxyModel previousModel) {
        if (!(previousModel instanceof GalleryViewModel_)) {
            bind(viewToBind);
            return;
        }
        GalleryViewModel_ that = (GalleryViewModel_) previousModel;
        super.bind(viewToBind);
        StringAttributeData imageUrlData = this.imageUrl_StringAttributeData;
        // The null check mirrors equals; the field initialisers and reset only ever assign new
        // objects, so these fields are not null here.
        if (imageUrlData != null ? !imageUrlData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) {
            viewToBind.setImageUrl(this.imageUrl_StringAttributeData.toString(viewToBind.getContext()));
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData != null ? !titleData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            viewToBind.setTitle(this.title_StringAttributeData.toString(viewToBind.getContext()));
        }
        StringAttributeData dateData = this.date_StringAttributeData;
        if (dateData != null ? !dateData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
            viewToBind.setDate(this.date_StringAttributeData.toString(viewToBind.getContext()));
        }
        // The click handler is compared by presence only, as in equals. It is re-sent when one
        // model has a handler and the other does not, and a change between two non-null handlers
        // leaves the view's existing handler in place.
        if ((this.galleryClick_Function0 == null) != (that.galleryClick_Function0 == null)) {
            viewToBind.setGalleryClick(this.galleryClick_Function0);
        }
    }

    /**
     * The bound listener is called with the adapter position before the post-bind check runs.
     */
    public void handlePostBind(GalleryView view, int position) {
        OnModelBoundListener<GalleryViewModel_, GalleryView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting a listener counts as a mutation, and its presence, not its identity, takes part in
     * equals and hashCode.
     */
    public GalleryViewModel_ onBind(OnModelBoundListener<GalleryViewModel_, GalleryView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * After the unbound listener runs, the click handler is cleared so a recycled view does not
     * keep calling back into this model.
     */
    public void unbind(GalleryView view) {
        super.unbind(view);
        OnModelUnboundListener<GalleryViewModel_, GalleryView> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setGalleryClick(null);
    }

    public GalleryViewModel_ onUnbind(OnModelUnboundListener<GalleryViewModel_, GalleryView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener sees the new state first, and the base class is notified afterwards; the same
     * order holds in onVisibilityChanged below.
     */
    public void onVisibilityStateChanged(int visibilityState, GalleryView view) {
        OnModelVisibilityStateChangedListener<GalleryViewModel_, GalleryView> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public GalleryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalleryViewModel_, GalleryView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GalleryView view) {
        OnModelVisibilityChangedListener<GalleryViewModel_, GalleryView> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public GalleryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GalleryViewModel_, GalleryView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the stored title to text; a resource-backed title needs a Context to become a
     * string.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Literal titles may not be null. The int overloads below store a resource id and format
     * arguments instead, which are resolved later in bind.
     */
    public GalleryViewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        if (title != null) {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public GalleryViewModel_ title(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    public GalleryViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Plural form: the quantity picks the plural variant, and formatArgs fill its placeholders
     * when the text is resolved.
     */
    public GalleryViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getImageUrl(Context context) {
        return this.imageUrl_StringAttributeData.toString(context);
    }

    /**
     * Same rules as title, recorded in bit 1; the resolved text is what GalleryView.setImageUrl
     * receives.
     */
    public GalleryViewModel_ imageUrl(CharSequence imageUrl) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        if (imageUrl != null) {
            this.imageUrl_StringAttributeData.setValue(imageUrl);
            return this;
        }
        throw new IllegalArgumentException("imageUrl cannot be null");
    }

    public GalleryViewModel_ imageUrl(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.imageUrl_StringAttributeData.setValue(stringRes);
        return this;
    }

    public GalleryViewModel_ imageUrl(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.imageUrl_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public GalleryViewModel_ imageUrlQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.imageUrl_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDate(Context context) {
        return this.date_StringAttributeData.toString(context);
    }

    /**
     * Same pattern for the date, recorded in bit 2; null literals are rejected.
     */
    public GalleryViewModel_ date(CharSequence date) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        if (date != null) {
            this.date_StringAttributeData.setValue(date);
            return this;
        }
        throw new IllegalArgumentException("date cannot be null");
    }

    public GalleryViewModel_ date(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.date_StringAttributeData.setValue(stringRes);
        return this;
    }

    public GalleryViewModel_ date(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.date_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public GalleryViewModel_ dateQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Bit 3 is recorded here, but addTo never checks it, and a null handler is accepted.
     */
    public GalleryViewModel_ galleryClick(Function0<Unit> galleryClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.galleryClick_Function0 = galleryClick;
        return this;
    }

    /**
     * Returns the stored handler, which may be null.
     */
    public Function0<Unit> galleryClick() {
        return this.galleryClick_Function0;
    }

    /**
     * The id overloads delegate to EpoxyModel and only narrow the return type, so chaining keeps
     * this class.
     */
    public GalleryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public GalleryViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public GalleryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public GalleryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public GalleryViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    public GalleryViewModel_ id(CharSequence key, long firstSubKey) {
        super.id(key, firstSubKey);
        return this;
    }

    /**
     * Views here come from buildView, so a layout resource cannot be used; getDefaultLayout below
     * throws for the same reason.
     */
    public GalleryViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public GalleryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * show and hide delegate to the base model and return this class for chaining.
     */
    public GalleryViewModel_ show() {
        super.show();
        return this;
    }

    public GalleryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public GalleryViewModel_ hide() {
        super.hide();
        return this;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to a blank state. Listeners and the click handler are dropped, and the
     * assigned bits are cleared so addTo again requires all three values. Fresh
     * StringAttributeData objects replace the old ones instead of being cleared in place.
     */
    public GalleryViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_StringAttributeData = new StringAttributeData();
        this.imageUrl_StringAttributeData = new StringAttributeData();
        this.date_StringAttributeData = new StringAttributeData();
        this.galleryClick_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Listeners and the click handler count by presence only, while the three text values count by
     * content. Example: two models with the same id and text but different non-null click lambdas
     * are equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GalleryViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GalleryViewModel_ that = (GalleryViewModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData == null ? that.title_StringAttributeData != null : !titleData.equals(that.title_StringAttributeData)) {
            return false;
        }
        StringAttributeData imageUrlData = this.imageUrl_StringAttributeData;
        if (imageUrlData == null ? that.imageUrl_StringAttributeData != null : !imageUrlData.equals(that.imageUrl_StringAttributeData)) {
            return false;
        }
        StringAttributeData dateData = this.date_StringAttributeData;
        if (dateData == null ? that.date_StringAttributeData != null : !dateData.equals(that.date_StringAttributeData)) {
            return false;
        }
        if ((this.galleryClick_Function0 == null) != (that.galleryClick_Function0 == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in with multiplier 31, and listeners and the handler add 1 when
        // present or 0 when absent, so models that are equal under equals get the same hash.
        int result = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.title_StringAttributeData != null ? this.title_StringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData imageUrlData = this.imageUrl_StringAttributeData;
        int dateHash = 0;
        int result2 = (result + (imageUrlData != null ? imageUrlData.hashCode() : 0)) * 31;
        StringAttributeData dateData = this.date_StringAttributeData;
        if (dateData != null) {
            dateHash = dateData.hashCode();
        }
        return ((result2 + dateHash) * 31) + (this.galleryClick_Function0 == null ? 0 : 1);
    }

    /**
     * Only the three text fields are listed; listeners and the handler are left out.
     */
    public String toString() {
        return "GalleryViewModel_{title_StringAttributeData=" + this.title_StringAttributeData + ", imageUrl_StringAttributeData=" + this.imageUrl_StringAttributeData + ", date_StringAttributeData=" + this.date_StringAttributeData + "}" + super.toString();
    }

    /**
     * Returning 0 lets Epoxy pick the view type itself instead of using a layout id.
     */
    protected int getViewType() {
        return 0;
    }
}
