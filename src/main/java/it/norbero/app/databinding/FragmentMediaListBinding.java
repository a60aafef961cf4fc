/*
 * Wraps the fragment_media_list layout, whose root is a ShimmerFrameLayout containing a
 * RecyclerView. Either inflate overload hands the view to bind, which requires the RecyclerView to
 * be found under the root and otherwise throws with its resource name.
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

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvMediaList;

  @NonNull
  public final ShimmerFrameLayout shimmerMediaList;

  private FragmentMediaListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView rvMediaList, @NonNull ShimmerFrameLayout shimmerMediaList) {
    this.rootView = rootView;
    this.rvMediaList = rvMediaList;
    this.shimmerMediaList = shimmerMediaList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attach step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      id = R.id.rvMediaList;
      RecyclerView rvMediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaList == null) {
        break missingId;
      }

      // No lookup is made: shimmerMediaList is the root itself, cast, so this field and getRoot
      // return the same object, and only rvMediaList can make bind throw.
      ShimmerFrameLayout shimmerMediaList = (ShimmerFrameLayout) rootView;

      return new FragmentMediaListBinding((ShimmerFrameLayout) rootView, rvMediaList,
          shimmerMediaList);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
