/*
 * Describes one full-width TitleView row for an Epoxy list, holding an int title and four optional
 * lifecycle listeners. A controller takes the model through addTo, which also captures its state
 * so later checks can detect changes. The view is built in code by buildView and filled by bind;
 * the diffing bind calls setTitle only when the title differs from the previous model. Setters
 * call onMutation before writing and return this for chaining, and handlePreBind and
 * handlePostBind check that nothing changed after the model was added or during binding. equals
 * and hashCode cover the title, and each listener only by whether it is set.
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

public class TitleViewModel_ extends EpoxyModel<TitleView>
    implements GeneratedModel<TitleView>, TitleViewModelBuilder {
  /**
   * One bit per attribute: bit 0 is set once title(int) has been called and cleared again by
   * reset.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  private OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener;
  private OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener;
  /**
   * Stays 0 until title(int) is called, and reset puts it back to 0.
   */
  private int title = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time so that handlePreBind and handlePostBind have
    // something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected TitleView buildView(ViewGroup parent) {
    TitleView v = new TitleView(parent.getContext());
    // The row fills the parent's width and wraps its content height; MarginLayoutParams lets the
    // parent apply margins to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleView object, final int position) {
    // Fails the bind if a setter changed the model after it was added, because the list diff was
    // computed from the state at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TitleView object) {
    super.bind(object);
    object.setTitle(title);
  }

  @Override
  public void bind(TitleView object, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare, so this falls back to a full
    // bind.
    if (!(previousModel instanceof TitleViewModel_)) {
      bind(object);
      return;
    }
    TitleViewModel_ that = (TitleViewModel_) previousModel;
    super.bind(object);
    // The view is touched only on change: a previous title of 5 and a new title of 5 leave the
    // view as it is, while 5 to 7 calls setTitle(7).
    if (title != that.title) {
      object.setTitle(title);
    }
  }

  @Override
  public void handlePostBind(final TitleView object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is caught as well.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * <b>Note:</b> Listeners are only compared by whether they are set, not by equals.
   */
  @Override
  public TitleViewModel_ onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener) {
    // onMutation runs before the field is written, which lets Epoxy check that the change is
    // allowed.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TitleView object) {
    super.unbind(object);
    // The unbound listener runs after the base class has finished its own unbind work.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * <b>Note:</b> Listeners are only compared by whether they are set, not by equals.
   */
  @Override
  public TitleViewModel_ onUnbind(
      OnModelUnboundListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleView object) {
    // The model's listener is told first, before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model's visibility state has changed.
   * <p>
   * <b>Note:</b> Listeners are only compared by whether they are set, not by equals.
   */
  @Override
  public TitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model's visibility has changed.
   * <p>
   * <b>Note:</b> Listeners are only compared by whether they are set, not by equals.
   */
  @Override
  public TitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TitleViewModel_ title(int title) {
    // Marks the title as assigned before onMutation and the write. Repeated calls simply overwrite
    // the value.
    assignedAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  @Override
  public TitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleViewModel_ layout(int layoutRes) {
    // Views are built in code by buildView, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TitleViewModel_ reset() {
    // Returns every listener, the assigned bits and the title to their defaults before the base
    // class resets the rest.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    title = 0;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width: with totalSpanCount 3 it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleViewModel_ that = (TitleViewModel_) o;
    // Listeners match only by presence, which agrees with hashCode adding 1 or 0 for each one.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (title != that.title) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with base hash h, no listeners and title 4, the result is 31^5·h + 4,
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + title;
    return result;
  }

  @Override
  public String toString() {
    // With title 7 this gives "TitleViewModel_{title_Int=7}" followed by the base model's string.
    return "TitleViewModel_{" +
        "title_Int=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource to take a view type from; getDefaultLayout
    // throws.
    return 0;
  }
}
