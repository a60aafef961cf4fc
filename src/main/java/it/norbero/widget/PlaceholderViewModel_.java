/*
 * An Epoxy model that builds a PlaceholderView in code and pushes three values onto it: a top
 * image margin, an optional all-sides image margin and a drawable resource. The fluent setters
 * mark the value in a bit set, call onMutation, store it and return the model so calls can chain.
 * bind copies every value to the view, while the two-argument bind writes only the values that
 * differ from the previous model. Checks before and after binding make sure the model is not
 * changed once it is added to a controller. equals and hashCode cover the three values and whether
 * each listener is set.
 */
package it.norbero.widget;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class PlaceholderViewModel_ extends EpoxyModel<PlaceholderView>
    implements GeneratedModel<PlaceholderView>, PlaceholderViewModelBuilder {
  private OnModelBoundListener<PlaceholderViewModel_, PlaceholderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaceholderViewModel_, PlaceholderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaceholderViewModel_, PlaceholderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaceholderViewModel_, PlaceholderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks imageMarginTop, bit 1 imageMarginAll and bit 2 image as called; reset clears all
   * three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private int imageMarginTop_Int = 0;

  /**
   * Null means no all-sides margin was given; it reaches the view as null and is compared
   * null-safely in bind and equals.
   */
  private Integer imageMarginAll_Integer = null;

  /**
   * A drawable resource id; 0 until image is called.
   */
  @DrawableRes
  private int image_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, so the model is registered before the
    // validation step records it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected PlaceholderView buildView(ViewGroup parent) {
    PlaceholderView v = new PlaceholderView(parent.getContext());
    // Fills the parent's width and wraps its height. MarginLayoutParams lets margins be set on
    // this view later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlaceholderView object,
      final int position) {
    // Runs before any attribute is written, so a change made between addTo and binding is reported
    // with this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "unused"})
  public void bind(PlaceholderView object) {
    super.bind(object);
    // Every value is written, defaults included, so a recycled view keeps nothing from the model
    // it showed before.
    object.setImageMarginAll(imageMarginAll_Integer);
    object.setImageMarginTop(imageMarginTop_Int);
    object.setImage(image_Int);
  }

  @Override
  @SuppressWarnings({"unchecked", "unused"})
  public void bind(PlaceholderView object, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so the full bind is used instead.
    if (!(previousModel instanceof PlaceholderViewModel_)) {
      bind(object);
      return;
    }
    PlaceholderViewModel_ that = (PlaceholderViewModel_) previousModel;
    // Calls the base bind directly rather than bind(object), so only changed values reach the view
    // below.
    super.bind(object);
    // Null-safe comparison. For example, a current null against a previous 8 differs and calls
    // setImageMarginAll(null); two nulls skip the call.
    if (imageMarginAll_Integer != null ? !imageMarginAll_Integer.equals(that.imageMarginAll_Integer) : that.imageMarginAll_Integer != null) {
      object.setImageMarginAll(imageMarginAll_Integer);
    }
    // For example, 16 against a previous 16 skips the call, while 16 against 0 calls
    // setImageMarginTop(16).
    if (imageMarginTop_Int != that.imageMarginTop_Int) {
      object.setImageMarginTop(imageMarginTop_Int);
    }
    if (image_Int != that.image_Int) {
      object.setImage(image_Int);
    }
  }

  @Override
  public void handlePostBind(final PlaceholderView object, int position) {
    // The bound listener runs after all attributes are on the view and gets the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that changes this model during bind makes the
    // check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public PlaceholderViewModel_ onBind(
      OnModelBoundListener<PlaceholderViewModel_, PlaceholderView> listener) {
    // Each setter calls onMutation before it changes state, so the base model sees the change even
    // on a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlaceholderView object) {
    // The base unbind runs before the listener, which is the reverse of the visibility callbacks
    // below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when the model is unbound from a view.
   */
  @Override
  public PlaceholderViewModel_ onUnbind(
      OnModelUnboundListener<PlaceholderViewModel_, PlaceholderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderView object) {
    // The listener is told first, then the base model handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   */
  @Override
  public PlaceholderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaceholderViewModel_, PlaceholderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceholderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the model's visibility on screen changes.
   */
  @Override
  public PlaceholderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaceholderViewModel_, PlaceholderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaceholderViewModel_ imageMarginTop(int imageMarginTop) {
    // The bit is set before onMutation, so the call is recorded even if onMutation throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.imageMarginTop_Int = imageMarginTop;
    return this;
  }

  public int imageMarginTop() {
    return imageMarginTop_Int;
  }

  @Override
  public PlaceholderViewModel_ imageMarginAll(Integer imageMarginAll) {
    // Null is accepted and still marks bit 1.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.imageMarginAll_Integer = imageMarginAll;
    return this;
  }

  public Integer imageMarginAll() {
    return imageMarginAll_Integer;
  }

  @Override
  public PlaceholderViewModel_ image(@DrawableRes int image) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.image_Int = image;
    return this;
  }

  @DrawableRes
  public int image() {
    return image_Int;
  }

  @Override
  public PlaceholderViewModel_ id(long id) {
    // Every id overload forwards to the base model and returns this type, so chained calls keep
    // access to the setters here.
    super.id(id);
    return this;
  }

  @Override
  public PlaceholderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlaceholderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaceholderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaceholderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PlaceholderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlaceholderViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view without a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PlaceholderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PlaceholderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlaceholderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlaceholderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PlaceholderViewModel_ reset() {
    // Restores every field to its declared default, removes all listeners and clears the bits
    // before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageMarginTop_Int = 0;
    imageMarginAll_Integer = null;
    image_Int = 0;
    super.reset();
    return this;
  }

  @SuppressWarnings({"unchecked", "unused", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceholderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    PlaceholderViewModel_ that = (PlaceholderViewModel_) o;
    // Listeners count only by presence. Two models with different listener objects are still
    // equal, but a model with a listener never equals one without.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageMarginTop_Int != that.imageMarginTop_Int) {
      return false;
    }
    // Same null-safe rule as in bind, so two nulls are equal.
    if (imageMarginAll_Integer != null ? !imageMarginAll_Integer.equals(that.imageMarginAll_Integer) : that.imageMarginAll_Integer != null) {
      return false;
    }
    if (image_Int != that.image_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence, which keeps hashCode in line with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, a top margin of 16 adds 16 after the running result is multiplied by 31.
    result = 31 * result + imageMarginTop_Int;
    result = 31 * result + (imageMarginAll_Integer != null ? imageMarginAll_Integer.hashCode() : 0);
    result = 31 * result + image_Int;
    return result;
  }

  @Override
  public String toString() {
    // Only the three values are printed, without the listeners, followed by the base model's text.
    return "PlaceholderViewModel_{"
        + "imageMarginTop_Int=" + imageMarginTop_Int
        + ", imageMarginAll_Integer=" + imageMarginAll_Integer
        + ", image_Int=" + image_Int
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count. In a grid of 3 spans this returns 3, so the item fills a
    // whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout throws for this model.
    return 0;
  }
}
