/*
 * Wraps the fragment_photo_carousel layout: a ConstraintLayout root holding close and share
 * ImageViews, a RecyclerView and a HackyViewPager. inflate builds the view tree and hands it to
 * bind, which resolves the four children by ID in order. It returns a binding only when all four
 * are present; otherwise it throws, naming the first missing view's resource. Fields are final and
 * set once, so a binding always reflects the tree it was built from.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;
import it.norbero.widget.HackyViewPager;

public final class FragmentPhotoCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView rvPhotoPreview;

  @NonNull
  public final HackyViewPager vpPhotoCarousel;

  /**
   * Private, so every instance passes through bind and none of the four child fields can be null.
   */
  private FragmentPhotoCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgShare,
      @NonNull RecyclerView rvPhotoPreview, @NonNull HackyViewPager vpPhotoCarousel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.rvPhotoPreview = rvPhotoPreview;
    this.vpPhotoCarousel = vpPhotoCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; the attach below is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCarouselBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block to the error below.
    int id;
    // If only imgShare is absent, imgClose resolves, id is then set to R.id.imgShare, the lookup
    // returns null and the break leaves id pointing at imgShare for the message.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rvPhotoPreview;
      RecyclerView rvPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoPreview == null) {
        break missingId;
      }

      id = R.id.vpPhotoCarousel;
      HackyViewPager vpPhotoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoCarousel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the inflated or supplied view is not a
      // ConstraintLayout.
      return new FragmentPhotoCarouselBinding((ConstraintLayout) rootView, imgClose, imgShare,
          rvPhotoPreview, vpPhotoCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
