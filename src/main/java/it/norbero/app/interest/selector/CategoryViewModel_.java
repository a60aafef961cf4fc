/*
 * Holds the data for one category row (checkbox, title and subtitle) and pushes it onto a
 * CategoryView in an Epoxy list. Chainable setters record each value and flag it in a bit set, and
 * addTo refuses the model unless a title and a subtitle were set. Binding either copies every
 * value to the view or, given the previously bound model, touches only what differs. equals and
 * hashCode compare text and checked state by value but listeners only by presence, and checks
 * around binding report a model that changed after it was added.
 */
package it.norbero.app.interest.selector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

public class CategoryViewModel_ extends EpoxyModel<CategoryView> implements GeneratedModel<CategoryView>, CategoryViewModelBuilder {
    private OnModelBoundListener<CategoryViewModel_, CategoryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoryViewModel_, CategoryView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Flags which attributes were set: bit 0 is checked, 1 is title, 2 is subtitle and 3 is the
     * checked-change listener. Only bits 1 and 2 are ever read, by addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel;
    private boolean checked_Boolean;
    /**
     * Both text holders start as empty StringAttributeData objects. The setters mutate them in
     * place, and only reset replaces them.
     */
    private StringAttributeData title_StringAttributeData;
    private StringAttributeData subTitle_StringAttributeData;
    /**
     * Kept in CompoundButton form. The model-aware overload wraps its argument before storing it
     * here.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener_OnCheckedChangeListener;

    public CategoryViewModel_() {
        this.assignedAttributes_epoxyGeneratedModel = new BitSet(4);
        this.checked_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData();
        this.subTitle_StringAttributeData = new StringAttributeData();
        this.checkedChangeListener_OnCheckedChangeListener = null;
    }

    /**
     * The subtitle is checked before the title, so a model missing both fails with the subtitle
     * message. For example, a model given only title(...) throws "A value is required for
     * setSubTitle". super.addTo and the debug validation run before these checks.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setSubTitle");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    protected CategoryView buildView(ViewGroup parent) {
        CategoryView view = new CategoryView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list's
        // width and sizes its height to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public void handlePreBind(EpoxyViewHolder holder, CategoryView viewToBind, int position) {
        // Raises the given message when the model's state no longer matches its state when added,
        // as happens if a setter is called in between.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @SuppressLint("ResourceType")
    public void bind(CategoryView view) {
        super.bind(view);
        // Text attributes are resolved against the view's context at bind time, so a resource id
        // stored on the model becomes text here.
        view.setSubTitle(this.subTitle_StringAttributeData.toString(view.getContext()));
        view.setChecked(this.checked_Boolean);
        view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
        view.setCheckedChangeListener(this.checkedChangeListener_OnCheckedChangeListener);
    }

    @SuppressLint("ResourceType")
    public void bind(CategoryView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof CategoryViewModel_)) {
            this.bind(view);
        } else {
            CategoryViewModel_ that = (CategoryViewModel_)previousModel;
            super.bind(view);
            if (this.subTitle_StringAttributeData != null) {
                if (!this.subTitle_StringAttributeData.equals(that.subTitle_StringAttributeData)) {
                    view.setSubTitle(this.subTitle_StringAttributeData.toString(view.getContext()));
                }
            } else if (that.subTitle_StringAttributeData != null) {
                view.setSubTitle(this.subTitle_StringAttributeData.toString(view.getContext()));
            }

            if (this.checked_Boolean != that.checked_Boolean) {
                view.setChecked(this.checked_Boolean);
            }

            if (this.title_StringAttributeData != null) {
                if (!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
                }
            } else if (that.title_StringAttributeData != null) {
                view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
            }

            // The listener is reapplied only when it appears or disappears relative to the
            // previous model, matching equals, which compares listeners by presence alone.
            if ((this.checkedChangeListener_OnCheckedChangeListener == null) != (that.checkedChangeListener_OnCheckedChangeListener == null)) {
                view.setCheckedChangeListener(this.checkedChangeListener_OnCheckedChangeListener);
            }

        }
    }

    public void handlePostBind(CategoryView view, int position) {
        // The bound listener runs before the mutation check, so a listener that changes the model
        // is reported. postBindSetup is called last in this method.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.postBindSetup();
    }

    public CategoryViewModel_ onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(CategoryView view) {
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Detaching the checked listener keeps a recycled view from reporting changes to this
        // model's listener.
        view.setCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
    }

    public CategoryViewModel_ onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user callback runs before the base class's handling; onVisibilityChanged below uses the
     * same order.
     */
    public void onVisibilityStateChanged(int visibilityState, CategoryView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public CategoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryView view) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public CategoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Marks bit 0, which addTo does not require, so a row that never calls this stays unchecked
     * from the constructor default.
     */
    public CategoryViewModel_ checked(boolean checked) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.checked_Boolean = checked;
        return this;
    }

    public boolean checked() {
        return this.checked_Boolean;
    }

    /**
     * Resolves the title with the given context, applying whatever resource, format arguments or
     * quantity were stored.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Literal text form. A null title is rejected with IllegalArgumentException instead of being
     * stored.
     */
    public CategoryViewModel_ title(CharSequence title) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ title(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getSubTitle(Context context) {
        return this.subTitle_StringAttributeData.toString(context);
    }

    /**
     * Same rules as the title overloads: null literal text is rejected, and resource forms are
     * resolved later with a Context.
     */
    public CategoryViewModel_ subTitle(CharSequence subTitle) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        if (subTitle == null) {
            throw new IllegalArgumentException("subTitle cannot be null");
        } else {
            this.subTitle_StringAttributeData.setValue(subTitle);
            return this;
        }
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ subTitle(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.subTitle_StringAttributeData.setValue(stringRes);
        return this;
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ subTitle(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.subTitle_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @SuppressLint("ResourceType")
    public CategoryViewModel_ subTitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.subTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * A null listener clears the field instead of being wrapped, so equals, hashCode and the diff
     * bind all see no listener.
     */
    public CategoryViewModel_ checkedChangeListener(OnModelCheckedChangeListener<CategoryViewModel_, CategoryView> checkedChangeListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.onMutation();
        if (checkedChangeListener == null) {
            this.checkedChangeListener_OnCheckedChangeListener = null;
        } else {
            this.checkedChangeListener_OnCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(checkedChangeListener);
        }

        return this;
    }

    /**
     * Stores the plain listener as given, replacing any wrapped one.
     */
    public CategoryViewModel_ checkedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.onMutation();
        this.checkedChangeListener_OnCheckedChangeListener = checkedChangeListener;
        return this;
    }

    public CompoundButton.OnCheckedChangeListener checkedChangeListener() {
        return this.checkedChangeListener_OnCheckedChangeListener;
    }

    /**
     * Each id overload defers to EpoxyModel and returns this typed as CategoryViewModel_, so
     * chaining keeps access to this class's setters.
     */
    public CategoryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CategoryViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CategoryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CategoryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CategoryViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CategoryViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view is built in code by buildView, so a layout resource cannot be used, and this always
     * throws.
     */
    public CategoryViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public CategoryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Always returns the full span, so in a grid each row takes a whole line. For example, with
     * totalSpanCount 3 it returns 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public CategoryViewModel_ show() {
        super.show();
        return this;
    }

    public CategoryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CategoryViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout: no layout resource backs this view.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Restores the constructor state and clears every attribute bit, so addTo again demands a
     * title and a subtitle. The text holders are replaced with new objects rather than cleared.
     */
    public CategoryViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.checked_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData();
        this.subTitle_StringAttributeData = new StringAttributeData();
        this.checkedChangeListener_OnCheckedChangeListener = null;
        super.reset();
        return this;
    }

    /**
     * Listeners count only by presence, so two models with different listener instances but the
     * same text, checked state and base-class fields are equal. Title and subtitle are compared
     * through StringAttributeData equality.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CategoryViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CategoryViewModel_ that = (CategoryViewModel_)o;
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.checked_Boolean != that.checked_Boolean) {
                return false;
            } else {
                if (this.title_StringAttributeData != null) {
                    if (!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                        return false;
                    }
                } else if (that.title_StringAttributeData != null) {
                    return false;
                }

                if (this.subTitle_StringAttributeData != null) {
                    if (!this.subTitle_StringAttributeData.equals(that.subTitle_StringAttributeData)) {
                        return false;
                    }
                } else if (that.subTitle_StringAttributeData != null) {
                    return false;
                }

                return this.checkedChangeListener_OnCheckedChangeListener == null == (that.checkedChangeListener_OnCheckedChangeListener == null);
            }
        }
    }

    /**
     * Mirrors equals, with each listener adding 1 or 0. For example, setting an onBind listener
     * changes the hash, but swapping it for another listener does not.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.checked_Boolean ? 1 : 0);
        result = 31 * result + (this.title_StringAttributeData != null ? this.title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.subTitle_StringAttributeData != null ? this.subTitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.checkedChangeListener_OnCheckedChangeListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the checked state, both text holders and the checked listener, then appends the base
     * class's string. The four lifecycle and visibility listeners are left out.
     */
    public String toString() {
        return "CategoryViewModel_{checked_Boolean=" + this.checked_Boolean + ", title_StringAttributeData=" + this.title_StringAttributeData + ", subTitle_StringAttributeData=" + this.subTitle_StringAttributeData + ", checkedChangeListener_OnCheckedChangeListener=" + this.checkedChangeListener_OnCheckedChangeListener + "}" + super.toString();
    }

    /**
     * Every instance reports the same view type, 0.
     */
    protected int getViewType() {
        return 0;
    }
}
