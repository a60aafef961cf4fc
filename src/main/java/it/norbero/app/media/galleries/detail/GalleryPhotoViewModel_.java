/*
 * Describes one photo row in an Epoxy RecyclerView list. The model stores an image URL and an
 * optional click callback, builds a GalleryPhotoView in code, and copies both values onto that
 * view when it is bound. The URL may be literal text or a string resource, which is turned into
 * text with the view's Context only at bind time. Every setter calls onMutation before it changes
 * state, and addTo refuses the model if no URL setter was called, which is tracked in a BitSet.
 * equals and hashCode decide whether Epoxy rebinds, and they compare the URL by value and each
 * callback only by whether it is set.
 */
package it.norbero.app.media.galleries.detail;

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

import kotlin.jvm.functions.Function0;

public class GalleryPhotoViewModel_ extends EpoxyModel<GalleryPhotoView> implements GeneratedModel<GalleryPhotoView>, GalleryPhotoViewModelBuilder {
  /**
   * A null listener means no callback for that event, and every call site checks for null first.
   */
  private OnModelBoundListener<GalleryPhotoViewModel_, GalleryPhotoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GalleryPhotoViewModel_, GalleryPhotoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by any imageUrl setter and bit 1 by imageClick; addTo checks only bit 0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds either a CharSequence or a resource id with optional format arguments and count,
   * resolved to text later.
   */
  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();

  private Function0<kotlin.Unit> imageClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  protected GalleryPhotoView buildView(ViewGroup parent) {
    GalleryPhotoView galleryPhotoView = new GalleryPhotoView(parent.getContext());
    galleryPhotoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return galleryPhotoView;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GalleryPhotoView data, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GalleryPhotoView object) {
    super.bind(object);
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    object.setImageClick(imageClick_Function0);
  }

  @Override
  public void bind(GalleryPhotoView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GalleryPhotoViewModel_)) {
      bind(object);
      return;
    }
    GalleryPhotoViewModel_ that = (GalleryPhotoViewModel_) previousModel;
    super.bind(object);
    // For a model rebound with the same URL text or the same resource and arguments, setImageUrl
    // is skipped.
    if (imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if ((imageClick_Function0 == null) != (that.imageClick_Function0 == null)) {
      object.setImageClick(imageClick_Function0);
    }
  }

  @Override
  public void handlePostBind(GalleryPhotoView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GalleryPhotoViewModel_ onBind(
      OnModelBoundListener<GalleryPhotoViewModel_, GalleryPhotoView> listener) {
    // onMutation comes before the assignment so that a model already added fails before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GalleryPhotoView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setImageClick(null);
  }

  @Override
  public GalleryPhotoViewModel_ onUnbind(
      OnModelUnboundListener<GalleryPhotoViewModel_, GalleryPhotoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GalleryPhotoView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GalleryPhotoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GalleryPhotoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GalleryPhotoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Uses the same resolution as bind, so with the view's Context it returns the text the view
   * receives.
   */
  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);
  }

  @Override
  public GalleryPhotoViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ imageUrl(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.imageUrl_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ imageUrl(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.imageUrl_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ imageUrlQuantityRes(int stringRes, int realCount,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.imageUrl_StringAttributeData.setValue(stringRes, realCount, formatArgs);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ imageClick(
      Function0<kotlin.Unit> imageClick) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.imageClick_Function0 = imageClick;
    return this;
  }

  public Function0<kotlin.Unit> imageClick() {
    return imageClick_Function0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GalleryPhotoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GalleryPhotoViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryPhotoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GalleryPhotoViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageUrl_StringAttributeData = new StringAttributeData();
    imageClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GalleryPhotoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalleryPhotoViewModel_ that = (GalleryPhotoViewModel_) o;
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
    if (imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) {
      return false;
    }
    if ((imageClick_Function0 == null) != (that.imageClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl_StringAttributeData != null ? imageUrl_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryPhotoViewModel_{" +
        "imageUrl_StringAttributeData=" + imageUrl_StringAttributeData +
        "}" + super.toString();
  }
}
