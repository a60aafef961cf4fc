/*
 * Describes one selectable photo in a carousel for a list built with Epoxy, using a PhotoView that
 * is constructed in code rather than inflated from a layout. Setters record which attributes were
 * given in assignedAttributes and call onMutation before changing state. addTo then rejects a
 * model whose image URL was never set. bind pushes every value to the view, while the two-argument
 * bind pushes only values that differ from the previous model. equals and hashCode compare the URL
 * and selection by value, but compare the listeners and click callback only by whether they are
 * null.
 */
package it.norbero.app.media.galleries.photocarousel;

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

public class PhotoViewModel_ extends EpoxyModel<PhotoView> implements GeneratedModel<PhotoView>, PhotoViewModelBuilder {
  private OnModelBoundListener<PhotoViewModel_, PhotoView> onModelBoundListener;

  private OnModelUnboundListener<PhotoViewModel_, PhotoView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PhotoViewModel_, PhotoView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PhotoViewModel_, PhotoView> onModelVisibilityChangedListener;

  /**
   * Bit 0 marks currentlySelected, bit 1 imageUrl and bit 2 imageClick; only bit 1 is read, in
   * addTo, so the other two attributes keep their defaults when unset.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private boolean currentlySelected = false;

  /**
   * Holds either a plain CharSequence or a string or plural resource id with format arguments,
   * resolved to text only when a Context is supplied.
   */
  private StringAttributeData imageUrl = new StringAttributeData();

  private Function0<Unit> imageClick = null;

  /**
   * The base class adds the model first, so a missing URL is reported after the model is already
   * in the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  protected PhotoView buildView(ViewGroup parent) {
    // Wraps its content horizontally and fills the parent vertically.
    PhotoView v = new PhotoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoView object, final int position) {
    // Checks for changes made to the model after it was added and before its view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PhotoView object) {
    super.bind(object);
    // The view's own Context resolves resource-backed URLs into text.
    object.setImageUrl(imageUrl.toString(object.getContext()));
    object.setCurrentlySelected(currentlySelected);
    object.setImageClick(imageClick);
  }

  @Override
  public void bind(PhotoView object, EpoxyModel previousModel) {
    // A different model type gives no safe baseline to diff against, so every property is set.
    if (!(previousModel instanceof PhotoViewModel_)) {
      bind(object);
      return;
    }
    PhotoViewModel_ that = (PhotoViewModel_) previousModel;
    super.bind(object);
    // Only properties that changed are pushed; imageUrl is compared through StringAttributeData's
    // equals.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl.toString(object.getContext()));
    }
    if (currentlySelected != that.currentlySelected) {
      object.setCurrentlySelected(currentlySelected);
    }
    // Callbacks are compared only by null-ness, so replacing one non-null callback with another
    // does not call setImageClick here.
    if ((imageClick == null) != (that.imageClick == null)) {
      object.setImageClick(imageClick);
    }
  }

  @Override
  public void handlePostBind(final PhotoView object, int position) {
    // The bound listener runs after the view is bound, and the check that follows reports any
    // change the listener made to this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoViewModel_ onBind(OnModelBoundListener<PhotoViewModel_, PhotoView> listener) {
    // Each listener setter calls onMutation before storing the new value, so the base class is
    // told of the change.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PhotoView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click callback so a view recycled for another item does not keep this one.
    object.setImageClick(null);
  }

  @Override
  public PhotoViewModel_ onUnbind(OnModelUnboundListener<PhotoViewModel_, PhotoView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhotoView object) {
    // The registered listener runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoViewModel_, PhotoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoView object) {
    // Forwards the visible percentages and pixel sizes to the listener, then to the base class.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoViewModel_, PhotoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PhotoViewModel_ currentlySelected(boolean currentlySelected) {
    assignedAttributes.set(0);
    onMutation();
    this.currentlySelected = currentlySelected;
    return this;
  }

  /**
   * Getter paired with the setter above; it reads the stored flag without touching
   * assignedAttributes.
   */
  public boolean currentlySelected() {
    return currentlySelected;
  }

  /**
   * Resolves the stored URL with the given Context, e.g. turning a string resource id into its
   * text.
   */
  public CharSequence getImageUrl(Context context) {
    return imageUrl.toString(context);
  }

  @Override
  public PhotoViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes.set(1);
    // Only the CharSequence overload can receive null; the resource overloads take an int id.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl.setValue(imageUrl);
    return this;
  }

  @Override
  public PhotoViewModel_ imageUrl(int imageUrlStringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.imageUrl.setValue(imageUrlStringRes);
    return this;
  }

  @Override
  public PhotoViewModel_ imageUrl(int imageUrlStringRes, Object... imageUrlFormatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The format arguments are stored with the id and applied when the text is resolved against a
    // Context.
    this.imageUrl.setValue(imageUrlStringRes, imageUrlFormatArgs);
    return this;
  }

  @Override
  public PhotoViewModel_ imageUrlQuantityRes(int imageUrlPluralRes, int quantity,
      Object... imageUrlFormatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // quantity picks the plural form, and the format arguments are applied when the text is
    // resolved.
    this.imageUrl.setValue(imageUrlPluralRes, quantity, imageUrlFormatArgs);
    return this;
  }

  @Override
  public PhotoViewModel_ imageClick(Function0<Unit> imageClick) {
    // Setting a null callback still marks bit 2 as assigned.
    assignedAttributes.set(2);
    onMutation();
    this.imageClick = imageClick;
    return this;
  }

  public Function0<Unit> imageClick() {
    return imageClick;
  }

  @Override
  public PhotoViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public PhotoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * The view is always created by buildView, so a layout resource has no effect and is rejected.
   */
  @Override
  public PhotoViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhotoViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout: there is no layout resource to fall back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PhotoViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits means addTo requires a new imageUrl call before this model can be added
    // again.
    assignedAttributes.clear();
    currentlySelected = false;
    // A fresh instance replaces any resource id or format arguments held before.
    imageUrl = new StringAttributeData();
    imageClick = null;
    super.reset();
    return this;
  }

  /**
   * Because callbacks count only as present or absent, two models holding different non-null
   * lambdas compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoViewModel_ that = (PhotoViewModel_) o;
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
    if (currentlySelected != that.currentlySelected) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((imageClick == null) != (that.imageClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, each step multiplying by 31 and adding; with super.hashCode() equal to h and
    // only a bound listener set, the first step gives 31h + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (currentlySelected ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (imageClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out of the text.
    return "PhotoViewModel_{"
        + "currentlySelected_Boolean=" + currentlySelected
        + ", imageUrl_StringAttributeData=" + imageUrl
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the full row, e.g. 3 of 3 spans when totalSpanCount is 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant, so every instance of this model reports the same view type.
    return 0;
  }
}
