/*
 * Binds a ConstraintLayout with six required children: two ImageViews, a PageIndicatorView, a
 * Space, a ViewSwitcher and a HackyViewPager. The inflate overloads inflate the layout and hand
 * its root to bind, which looks the six up by id in declaration order. The first one not found
 * stops the lookups, and its id is named in a NullPointerException. Otherwise every view is stored
 * in a final field of a new holder.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import it.norbero.app.R;
import it.norbero.widget.HackyViewPager;

public final class ViewItemHomePrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArticleThumbFirst;

  @NonNull
  public final ImageView imgArticleThumbFirstSecond;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Space spaceHelper;

  @NonNull
  public final ViewSwitcher viewSwitcherImages;

  @NonNull
  public final HackyViewPager vpPrimeArticles;

  /**
   * Arguments must arrive in this order from bind; imgArticleThumbFirst and
   * imgArticleThumbFirstSecond share a type, so swapping them would compile and bind each field to
   * the other view.
   */
  private ViewItemHomePrimeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgArticleThumbFirst,
      @NonNull final ImageView imgArticleThumbFirstSecond,
      @NonNull final PageIndicatorView pageIndicatorView, @NonNull final Space spaceHelper,
      @NonNull final ViewSwitcher viewSwitcherImages,
      @NonNull final HackyViewPager vpPrimeArticles) {
    this.rootView = rootView;
    this.imgArticleThumbFirst = imgArticleThumbFirst;
    this.imgArticleThumbFirstSecond = imgArticleThumbFirstSecond;
    this.pageIndicatorView = pageIndicatorView;
    this.spaceHelper = spaceHelper;
    this.viewSwitcherImages = viewSwitcherImages;
    this.vpPrimeArticles = vpPrimeArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomePrimeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomePrimeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent false here keeps inflate returning the layout's root; with true it would
    // return parent, which bind cannot use as the root.
    final View root = inflater.inflate(R.layout.view_item_home_prime, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomePrimeBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // If both thumbnails were present but pageIndicatorView and vpPrimeArticles were absent, the
      // lookups would stop at pageIndicatorView and only that id would be reported.
      id = R.id.imgArticleThumbFirst;
      final ImageView imgArticleThumbFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleThumbFirst == null) {
        break missingId;
      }

      id = R.id.imgArticleThumbFirstSecond;
      final ImageView imgArticleThumbFirstSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleThumbFirstSecond == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      final PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.spaceHelper;
      final Space spaceHelper = ViewBindings.findChildViewById(rootView, id);
      if (spaceHelper == null) {
        break missingId;
      }

      id = R.id.viewSwitcherImages;
      final ViewSwitcher viewSwitcherImages = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherImages == null) {
        break missingId;
      }

      id = R.id.vpPrimeArticles;
      final HackyViewPager vpPrimeArticles = ViewBindings.findChildViewById(rootView, id);
      if (vpPrimeArticles == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any type other than ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ViewItemHomePrimeBinding((ConstraintLayout) rootView, imgArticleThumbFirst,
          imgArticleThumbFirstSecond, pageIndicatorView, spaceHelper, viewSwitcherImages,
          vpPrimeArticles);
    }
    // For example, a missing pager gives "Missing required view with ID:
    // it.norbero.app:id/vpPrimeArticles".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
