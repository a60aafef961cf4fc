/*
 * Binds the gallery detail screen, whose ShimmerFrameLayout root holds the image, text, button and
 * list views the screen needs. inflate turns the layout into a view tree, and bind resolves each
 * required view by id, stopping at the first absent one. The holder's fields are final and set
 * once in the private constructor. shimmerLayoutGalleryDetails and rootView refer to the same
 * object.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.norbero.app.R;

public final class FragmentGalleryDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ShimmerFrameLayout so callers need
   * no cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgGalleryCover;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGalleryDetails;

  @NonNull
  public final TextView txtGalleryDate;

  @NonNull
  public final TextView txtGalleryTitle;

  @NonNull
  public final TextView txtPhotoCount;

  @NonNull
  public final View viewGradientLayer;

  private FragmentGalleryDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imgGalleryCover,
      @NonNull RecyclerView rvGallery, @NonNull ShimmerFrameLayout shimmerLayoutGalleryDetails,
      @NonNull TextView txtGalleryDate, @NonNull TextView txtGalleryTitle,
      @NonNull TextView txtPhotoCount, @NonNull View viewGradientLayer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgGalleryCover = imgGalleryCover;
    this.rvGallery = rvGallery;
    this.shimmerLayoutGalleryDetails = shimmerLayoutGalleryDetails;
    this.txtGalleryDate = txtGalleryDate;
    this.txtGalleryTitle = txtGalleryTitle;
    this.txtPhotoCount = txtPhotoCount;
    this.viewGradientLayer = viewGradientLayer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gallery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. With btnClose present but
    // imgGalleryCover absent, id holds R.id.imgGalleryCover at the break, and only that name is
    // reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgGalleryCover;
      ImageView imgGalleryCover = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryCover == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because the child search only looks below the root.
      // It runs after rvGallery is found, so a root of another type throws ClassCastException only
      // once the first three lookups have succeeded.
      ShimmerFrameLayout shimmerLayoutGalleryDetails = (ShimmerFrameLayout) rootView;

      id = R.id.txtGalleryDate;
      TextView txtGalleryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryDate == null) {
        break missingId;
      }

      id = R.id.txtGalleryTitle;
      TextView txtGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryTitle == null) {
        break missingId;
      }

      id = R.id.txtPhotoCount;
      TextView txtPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCount == null) {
        break missingId;
      }

      id = R.id.viewGradientLayer;
      View viewGradientLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientLayer == null) {
        break missingId;
      }

      return new FragmentGalleryDetailsBinding((ShimmerFrameLayout) rootView, btnClose,
          imgGalleryCover, rvGallery, shimmerLayoutGalleryDetails, txtGalleryDate, txtGalleryTitle,
          txtPhotoCount, viewGradientLayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so the error names the view as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
