/*
 * Holds typed references to the home screen's views under a CoordinatorLayout root. inflate
 * produces the view tree from R.layout.fragment_home and passes its root to bind. bind finds four
 * required descendants by id and throws if any is missing, so a returned binding has every field
 * non-null. Unlike the gallery screens, the ShimmerFrameLayout here is a child found by lookup,
 * not the root.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.norbero.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutHome;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout llContainer,
      @NonNull RecyclerView rvHome, @NonNull ShimmerFrameLayout shimmerLayoutHome,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvHome = rvHome;
    this.shimmerLayoutHome = shimmerLayoutHome;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a successful run returns from inside it. Only a break reaches the
    // code after it, which turns the last assigned id into an error.
    missingId: {
      id = R.id.llContainer;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutHome;
      ShimmerFrameLayout shimmerLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHome == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. On any other root, bind
      // throws ClassCastException, but only after all four lookups succeed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, llContainer, rvHome,
          shimmerLayoutHome, swipeLayout);
    }
    // getResourceName gives the package:type/entry name of the id that failed, for example the one
    // for R.id.swipeLayout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
