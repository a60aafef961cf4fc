/*
 * An Epoxy list model that creates a PremiumBannerSmallView in code and hands it a banner click
 * action. The chained setters store a click callback and four optional listeners, and each one
 * calls onMutation before it changes a field. Binding pushes the callback to the view, and
 * unbinding clears it. The bind and unbind listeners run around those steps, and the visibility
 * listeners run before the base handling. equals and hashCode look only at whether each stored
 * value is null, and the item always spans the full row.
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

/**
 * Generated file. Do not modify! 
 */
public class PremiumBannerSmallViewModel_ extends EpoxyModel<PremiumBannerSmallView> implements GeneratedModel<PremiumBannerSmallView>, PremiumBannerSmallViewModelBuilder {
  private OnModelBoundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is the only bit used: bannerClick sets it and reset clears it, recording whether the
   * click attribute was assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Null until bannerClick is called. A null value is passed to the view as is.
   */
  private Function0<Unit> bannerClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration, so the base class can compare the model's state between
    // being added and being bound.
    addWithDebugValidation(controller);
  }

  @Override
  protected PremiumBannerSmallView buildView(ViewGroup parent) {
    PremiumBannerSmallView view = new PremiumBannerSmallView(parent.getContext());
    // The view is sized in code because no layout resource exists: it takes the parent's full
    // width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumBannerSmallView object,
      final int position) {
    // Checks before binding that no setter changed the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final PremiumBannerSmallView object) {
    super.bind(object);
    object.setBannerClick(bannerClick_Function0);
  }

  @Override
  public void bind(final PremiumBannerSmallView object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, a full bind is the only way to set
    // the view's state.
    if (!(previousModel instanceof PremiumBannerSmallViewModel_)) {
      bind(object);
      return;
    }
    PremiumBannerSmallViewModel_ that = (PremiumBannerSmallViewModel_) previousModel;
    super.bind(object);
    // Only a change in whether the callback is null causes a new set. If both the old and new
    // callbacks are non-null, the view keeps the one it already holds.
    if ((bannerClick_Function0 == null) != (that.bannerClick_Function0 == null)) {
      object.setBannerClick(bannerClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final PremiumBannerSmallView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PremiumBannerSmallViewModel_ onBind(
      OnModelBoundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener) {
    // Each setter calls onMutation before assigning, so any change is seen by the base class while
    // the old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PremiumBannerSmallView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback lets a recycled view drop its hold on the old action, and it keeps the
    // view from firing that action for a later item.
    object.setBannerClick(null);
  }

  @Override
  public PremiumBannerSmallViewModel_ onUnbind(
      OnModelUnboundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PremiumBannerSmallView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PremiumBannerSmallViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PremiumBannerSmallView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PremiumBannerSmallViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ bannerClick(Function0<Unit> bannerClick) {
    // The assigned bit is set even when the value passed in is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.bannerClick_Function0 = bannerClick;
    return this;
  }

  public Function0<Unit> bannerClick() {
    return bannerClick_Function0;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ layout(int layoutRes) {
    // Always throws: the view comes only from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

  @Override
  public PremiumBannerSmallViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumBannerSmallViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout. Nothing in this model uses a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the whole span count, so the item fills a row: in a 3-column grid it gets 3 spans at
   * any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Case for instances where no span override is needed.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero is returned instead of a layout id, because no layout exists.
    return 0;
  }

  @Override
  public PremiumBannerSmallViewModel_ reset() {
    // Returns the model to its unset state: every listener, the assigned bit and the callback are
    // cleared before the base fields are reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    bannerClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PremiumBannerSmallViewModel_)) return false;
    if (!super.equals(o)) return false;
    PremiumBannerSmallViewModel_ that = (PremiumBannerSmallViewModel_) o;
    // Each check compares null-ness only, so two models holding different non-null callbacks or
    // listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((bannerClick_Function0 == null) != (that.bannerClick_Function0 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 0 or 1. For base hash h with only bannerClick set, the result is 31^5·h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bannerClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Contributes no fields of its own. The braces are always empty, and the base description
    // follows them.
    return "PremiumBannerSmallViewModel_{}"
        + super.toString();
  }
}
