/*
 * Declares the chainable setters for one gallery photo row model: an image URL given as text or as
 * a string resource, a click callback, an id, a span-size override, and bind, unbind and
 * visibility listeners. Each setter returns the builder, so a caller can chain them, and
 * GalleryPhotoViewModel_ implements the interface.
 */
package it.norbero.app.media.galleries.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface GalleryPhotoViewModelBuilder {

  GalleryPhotoViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  GalleryPhotoViewModelBuilder imageUrl(CharSequence imageUrl);

  GalleryPhotoViewModelBuilder imageUrl(int stringRes);

  /**
   * Takes a format string resource plus its arguments, which are stored with the resource rather
   * than formatted straight away.
   */
  GalleryPhotoViewModelBuilder imageUrl(int stringRes, Object... formatArgs);

  /**
   * realCount selects the plural form of the quantity resource, and formatArgs fill that form's
   * placeholders.
   */
  GalleryPhotoViewModelBuilder imageUrlQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  /**
   * The callback takes no arguments and returns nothing; passing null leaves the row with no click
   * action.
   */
  GalleryPhotoViewModelBuilder imageClick(
      Function0<kotlin.Unit> imageClick);

  GalleryPhotoViewModelBuilder id(long id);

  /**
   * The overloads below accept numbers, text or mixed parts as the row id; the superclass combines
   * the parts into the model's id.
   */
  GalleryPhotoViewModelBuilder id(Number... ids);

  GalleryPhotoViewModelBuilder id(long id1, long id2);

  GalleryPhotoViewModelBuilder id(CharSequence id);

  GalleryPhotoViewModelBuilder id(CharSequence id1, CharSequence... ids);

  GalleryPhotoViewModelBuilder id(CharSequence id, long id2);

  GalleryPhotoViewModelBuilder onBind(
      OnModelBoundListener<GalleryPhotoViewModel_, GalleryPhotoView> listener);

  GalleryPhotoViewModelBuilder onUnbind(
      OnModelUnboundListener<GalleryPhotoViewModel_, GalleryPhotoView> listener);

  GalleryPhotoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> listener);

  GalleryPhotoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryPhotoViewModel_, GalleryPhotoView> listener);

}
