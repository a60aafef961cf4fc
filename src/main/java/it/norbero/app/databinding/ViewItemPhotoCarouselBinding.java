/*
 * Binds the carousel photo item: a FrameLayout root holding an ImageView and a plain View named as
 * a cover gradient. inflate creates the tree and calls bind. bind resolves the image first and the
 * gradient second, then builds the binding or throws with the name of the first id not found. The
 * fields are final and set only by the private constructor.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemPhotoCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final View viewCoverGradient;

  private ViewItemPhotoCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull View viewCoverGradient) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.viewCoverGradient = viewCoverGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching to it happens below, and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_item_photo_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPhotoCarouselBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Image before gradient: a layout lacking both reports imgPhoto, and the gradient is checked
    // only once the image exists.
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.viewCoverGradient;
      View viewCoverGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverGradient == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the FrameLayout cast throws ClassCastException for
      // any other root type.
      return new ViewItemPhotoCarouselBinding((FrameLayout) rootView, imgPhoto, viewCoverGradient);
    }
    // Turns the id left by the failing lookup into its resource name, e.g. one ending in
    // id/viewCoverGradient when only the gradient is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
