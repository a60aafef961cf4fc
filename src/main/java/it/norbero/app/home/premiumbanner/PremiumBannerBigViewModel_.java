/*
 * Describes one full-width PremiumBannerBigView row for an Epoxy list, carrying a nullable banner
 * click callback and four optional lifecycle listeners. buildView creates the view in code, bind
 * passes the callback to it, and unbind clears it again with null. Setters call onMutation and
 * return this for chaining. handlePreBind and handlePostBind check that the model did not change
 * after being added or during binding. equals and hashCode treat the callback and every listener
 * only by whether it is set, so two models that differ only in which callback they hold compare
 * equal.
 */
package it.norbero.app.home.premiumbanner;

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

public class PremiumBannerBigViewModel_ extends EpoxyModel<PremiumBannerBigView>
    implements GeneratedModel<PremiumBannerBigView>, PremiumBannerBigViewModelBuilder {
  /**
   * Bit 0 records that bannerClick(Function0) has been called; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  private OnModelBoundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> onModelBoundListener;
  private OnModelUnboundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> onModelVisibilityChangedListener;
  /**
   * Null means no callback. That is the default and the state that reset restores.
   */
  private Function0<Unit> bannerClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time so that handlePreBind and handlePostBind can compare
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  protected PremiumBannerBigView buildView(ViewGroup parent) {
    PremiumBannerBigView v = new PremiumBannerBigView(parent.getContext());
    // The banner fills the parent's width and wraps its content height; MarginLayoutParams lets
    // the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumBannerBigView object, final int position) {
    // Fails the bind if a setter changed the model after it was added, because the list diff
    // already used the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PremiumBannerBigView object) {
    super.bind(object);
    // Sets the callback unconditionally, null included, so a full bind always hands the view this
    // model's current value.
    object.setBannerClick(bannerClick);
  }

  @Override
  public void bind(PremiumBannerBigView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the full bind is
    // used instead.
    if (!(previousModel instanceof PremiumBannerBigViewModel_)) {
      bind(object);
      return;
    }
    PremiumBannerBigViewModel_ that = (PremiumBannerBigViewModel_) previousModel;
    super.bind(object);
    // The click callback is only compared by whether it is set
    if ((bannerClick== null) != (that.bannerClick== null)) {
      object.setBannerClick(bannerClick);
    }
  }

  @Override
  public void handlePostBind(final PremiumBannerBigView object, int position) {
    // The bound listener runs before the check below, so changes it makes to the model during bind
    // are caught.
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
  public PremiumBannerBigViewModel_ onBind(OnModelBoundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener) {
    // onMutation runs before the write, which lets Epoxy check that the change is allowed.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PremiumBannerBigView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The callback is cleared after the unbind listener runs, so the listener still sees the view
    // as bound, and the view keeps no reference to this model's callback.
    object.setBannerClick(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * <b>Note:</b> Listeners are only compared by whether they are set, not by equals.
   */
  @Override
  public PremiumBannerBigViewModel_ onUnbind(
      OnModelUnboundListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumBannerBigView object) {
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
  public PremiumBannerBigViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, PremiumBannerBigView object) {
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
  public PremiumBannerBigViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumBannerBigViewModel_, PremiumBannerBigView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ bannerClick(Function0<Unit> bannerClick) {
    // Marks the attribute as assigned before onMutation and the write; a null argument still sets
    // the bit.
    assignedAttributes.set(0);
    onMutation();
    this.bannerClick = bannerClick;
    return this;
  }

  /**
   * Returns the stored callback, which is null if it was never set or after reset.
   */
  public Function0<Unit> bannerClick() {
    return bannerClick;
  }

  @Override
  public PremiumBannerBigViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumBannerBigViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumBannerBigViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PremiumBannerBigViewModel_ reset() {
    // Returns the listeners, the assigned bits and the callback to their defaults before the base
    // class resets the rest.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    bannerClick = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full grid: with totalSpanCount 2 it returns 2 for every position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PremiumBannerBigViewModel_)) return false;
    if (!super.equals(o)) return false;
    PremiumBannerBigViewModel_ that = (PremiumBannerBigViewModel_) o;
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
    // The callback matches by presence only, in line with hashCode adding 1 or 0 for it.
    if ((bannerClick== null) != (that.bannerClick== null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Worked example: with base hash h, no listeners and a callback set, the result is 31^5·h + 1,
    // wrapping on int overflow.
    result = 31 * result + (bannerClick!= null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No attribute appears inside the braces, so the text is "PremiumBannerBigViewModel_{}"
    // followed by the base model's string.
    return "PremiumBannerBigViewModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource to take a view type from; getDefaultLayout
    // throws.
    return 0;
  }
}
