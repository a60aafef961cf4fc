/*
 * Describes one date header row for an Epoxy list. It creates the DateHeaderView in code, pushes
 * the stored date into it on bind, and calls any registered listeners on bind, unbind and
 * visibility changes. Every setter calls onMutation before it stores its value, and the pre-bind
 * and post-bind hooks check that the model did not change after it was added to a controller.
 * equals and hashCode cover the date and whether each listener is present, which lets the
 * controller tell when a row needs rebinding.
 */
package it.norbero.app.news.allnews;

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
import java.util.Date;

public class DateHeaderViewModel_ extends EpoxyModel<DateHeaderView> implements GeneratedModel<DateHeaderView>, DateHeaderViewModelBuilder {
    private OnModelBoundListener<DateHeaderViewModel_, DateHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DateHeaderViewModel_, DateHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DateHeaderViewModel_, DateHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DateHeaderViewModel_, DateHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by date(...) and cleared by reset(); it is the only bit used.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Stays null until date(...) is called, and goes back to null on reset().
     */
    private Date date_Date = null;

    public DateHeaderViewModel_() {
    }

    /**
     * Adds the model to the controller first, then records it for the debug checks that
     * handlePreBind and handlePostBind make through validateStateHasNotChangedSinceAdded.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * The view is built in code, not from a layout: -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height, so the header fills the row width and is only as tall as its content.
     */
    protected DateHeaderView buildView(ViewGroup parent) {
        DateHeaderView v = new DateHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    public void handlePreBind(EpoxyViewHolder holder, DateHeaderView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A full bind always pushes the date, even when it is null.
     */
    public void bind(DateHeaderView object) {
        super.bind(object);
        object.setDate(this.date_Date);
    }

    /**
     * Partial bind that calls setDate only when the date differs from the previous model's. For
     * example, if both models hold the same date, the view is left alone. If this date is null and
     * the previous one was not, setDate(null) is still called so the old date does not linger. If
     * the previous model is of another type, this falls back to a full bind.
     */
    public void bind(DateHeaderView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof DateHeaderViewModel_)) {
            this.bind(object);
        } else {
            DateHeaderViewModel_ that = (DateHeaderViewModel_)previousModel;
            super.bind(object);
            if (this.date_Date != null) {
                if (!this.date_Date.equals(that.date_Date)) {
                    object.setDate(this.date_Date);
                }
            } else if (that.date_Date != null) {
                object.setDate(this.date_Date);
            }

        }
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during bind
     * is reported.
     */
    public void handlePostBind(DateHeaderView object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each listener setter calls onMutation before it stores the listener, so the base model can
     * check that the change is allowed at this point; the same pattern repeats for unbind and both
     * visibility listeners.
     */
    public DateHeaderViewModel_ onBind(OnModelBoundListener<DateHeaderViewModel_, DateHeaderView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs before the listener is notified.
     */
    public void unbind(DateHeaderView object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public DateHeaderViewModel_ onUnbind(OnModelUnboundListener<DateHeaderViewModel_, DateHeaderView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told first, then the base class handles the state change; the same order is
     * used for onVisibilityChanged below.
     */
    public void onVisibilityStateChanged(int visibilityState, DateHeaderView object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public DateHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateHeaderViewModel_, DateHeaderView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DateHeaderView object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public DateHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DateHeaderViewModel_, DateHeaderView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Marks the date as assigned, checks the change through onMutation, then stores the date,
     * which may be null.
     */
    public DateHeaderViewModel_ date(Date date) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.date_Date = date;
        return this;
    }

    public Date date() {
        return this.date_Date;
    }

    public DateHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public DateHeaderViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public DateHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public DateHeaderViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public DateHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public DateHeaderViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Only buildView can supply the view, so a layout resource is rejected here and in
     * getDefaultLayout.
     */
    public DateHeaderViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public DateHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The header always takes the whole row: in a grid with 3 spans it returns 3, whatever the
     * position or item count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public DateHeaderViewModel_ show() {
        super.show();
        return this;
    }

    public DateHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public DateHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Clears the four listeners, the assigned bit and the date before the base reset, so a reused
     * model starts empty.
     */
    public DateHeaderViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.date_Date = null;
        super.reset();
        return this;
    }

    /**
     * Listeners are compared only by whether they are set, not by identity. Two models whose bound
     * listeners are different objects are still equal, while a model with a listener never equals
     * one without. Dates are compared with Date.equals, and two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DateHeaderViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            DateHeaderViewModel_ that = (DateHeaderViewModel_)o;
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                if (this.date_Date != null) {
                    if (!this.date_Date.equals(that.date_Date)) {
                        return false;
                    }
                } else if (that.date_Date != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Follows equals: a set listener adds 1 and an unset one adds 0, and a null date adds 0. For
     * example, with super.hashCode() = h, only the bind listener set and no date, the result is
     * 31^5·h + 31^4.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.date_Date != null ? this.date_Date.hashCode() : 0);
        return result;
    }

    /**
     * Shows only the date, followed by the base model's description.
     */
    public String toString() {
        return "DateHeaderViewModel_{date_Date=" + this.date_Date + "}" + super.toString();
    }
}
