/*
 * Binds the fragment_all_news layout, rooted in a LinearLayout, to six typed child views,
 * including a SwipeRefreshLayout, a RecyclerView and a ShimmerFrameLayout. Both inflate overloads
 * end in bind, so every entry point applies the same checks. Each child is looked up by ID in a
 * fixed order, and the first one absent aborts with an exception that names it.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.norbero.app.R;

public final class FragmentAllNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturnTop;

  @NonNull
  public final ImageView imgAllNewsFilter;

  @NonNull
  public final RecyclerView rvAllNews;

  @NonNull
  public final ShimmerFrameLayout shimmerAllNews;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtTitle;

  private FragmentAllNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturnTop, @NonNull ImageView imgAllNewsFilter,
      @NonNull RecyclerView rvAllNews, @NonNull ShimmerFrameLayout shimmerAllNews,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnReturnTop = btnReturnTop;
    this.imgAllNewsFilter = imgAllNewsFilter;
    this.rvAllNews = rvAllNews;
    this.shimmerAllNews = shimmerAllNews;
    this.swipeLayout = swipeLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done by addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_all_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNewsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the ID of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnReturnTop;
      ImageView btnReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnTop == null) {
        break missingId;
      }

      id = R.id.imgAllNewsFilter;
      ImageView imgAllNewsFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgAllNewsFilter == null) {
        break missingId;
      }

      id = R.id.rvAllNews;
      RecyclerView rvAllNews = ViewBindings.findChildViewById(rootView, id);
      if (rvAllNews == null) {
        break missingId;
      }

      id = R.id.shimmerAllNews;
      ShimmerFrameLayout shimmerAllNews = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAllNews == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type would surface. The root is kept in a private field and is reached only through
      // getRoot.
      return new FragmentAllNewsBinding((LinearLayout) rootView, btnReturnTop, imgAllNewsFilter,
          rvAllNews, shimmerAllNews, swipeLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
