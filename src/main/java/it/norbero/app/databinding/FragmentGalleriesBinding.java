/*
 * Binds the gallery-list screen's views to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up the required child by id and wraps the root and that child in one
 * holder with final fields. rootView and shimmerGalleries end up as the same ShimmerFrameLayout
 * instance, because the root itself plays the shimmer role.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.norbero.app.R;

public final class FragmentGalleriesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvGalleries;

  @NonNull
  public final ShimmerFrameLayout shimmerGalleries;

  private FragmentGalleriesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView rvGalleries, @NonNull ShimmerFrameLayout shimmerGalleries) {
    this.rootView = rootView;
    this.rvGalleries = rvGalleries;
    this.shimmerGalleries = shimmerGalleries;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, and attachToParent true requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_galleries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.rvGalleries;
      RecyclerView rvGalleries = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleries == null) {
        break missingId;
      }

      // The root view itself is the shimmer layout.
      ShimmerFrameLayout shimmerGalleries = (ShimmerFrameLayout) rootView;

      return new FragmentGalleriesBinding((ShimmerFrameLayout) rootView, rvGalleries,
          shimmerGalleries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
