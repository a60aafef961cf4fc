/*
 * Gives typed access to the interests screen, whose FrameLayout root holds sixteen required views,
 * among them a TextSwitcher, a ViewSwitcher and a shimmer layout. inflate builds the layout, and
 * bind resolves each view by id in field order, raising one NullPointerException that names the
 * first missing id. All fields are final and set only by the private constructor. The holder has
 * no behaviour beyond storing references.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.norbero.app.R;

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnViewArticle;

  @NonNull
  public final ConstraintLayout clInterests;

  @NonNull
  public final FrameLayout flLeftArea;

  @NonNull
  public final FrameLayout flRightArea;

  @NonNull
  public final ImageView imgArticleFirst;

  @NonNull
  public final ImageView imgArticleSecond;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it like any other view.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ShimmerFrameLayout shimmerStories;

  @NonNull
  public final TextView txtArticleCategory;

  /**
   * Typed as TextSwitcher, not TextView. Setting text goes through the switcher, which swaps
   * between its child TextViews.
   */
  @NonNull
  public final TextSwitcher txtArticleTitle;

  @NonNull
  public final TextView txtEmptyMessage;

  /**
   * A ViewSwitcher holds at most two children and shows one at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherInterests;

  private FragmentInterestsBinding(@NonNull FrameLayout rootView, @NonNull Button btnViewArticle,
      @NonNull ConstraintLayout clInterests, @NonNull FrameLayout flLeftArea,
      @NonNull FrameLayout flRightArea, @NonNull ImageView imgArticleFirst,
      @NonNull ImageView imgArticleSecond, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llSkeleton, @NonNull Guideline rightGuideline,
      @NonNull ShimmerFrameLayout shimmerStories, @NonNull TextView txtArticleCategory,
      @NonNull TextSwitcher txtArticleTitle, @NonNull TextView txtEmptyMessage,
      @NonNull ViewSwitcher viewSwitcherInterests) {
    this.rootView = rootView;
    this.btnViewArticle = btnViewArticle;
    this.clInterests = clInterests;
    this.flLeftArea = flLeftArea;
    this.flRightArea = flRightArea;
    this.imgArticleFirst = imgArticleFirst;
    this.imgArticleSecond = imgArticleSecond;
    this.leftGuideline = leftGuideline;
    this.llEmptyView = llEmptyView;
    this.llProgress = llProgress;
    this.llSkeleton = llSkeleton;
    this.rightGuideline = rightGuideline;
    this.shimmerStories = shimmerStories;
    this.txtArticleCategory = txtArticleCategory;
    this.txtArticleTitle = txtArticleTitle;
    this.txtEmptyMessage = txtEmptyMessage;
    this.viewSwitcherInterests = viewSwitcherInterests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root with its type narrowed from View.
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the root layout params from the parent
    // without attaching it twice. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order. An early missing view such as btnViewArticle stops
    // the search, so later absent views are not reported until it is restored.
    missingId: {
      id = R.id.btnViewArticle;
      Button btnViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnViewArticle == null) {
        break missingId;
      }

      id = R.id.clInterests;
      ConstraintLayout clInterests = ViewBindings.findChildViewById(rootView, id);
      if (clInterests == null) {
        break missingId;
      }

      id = R.id.flLeftArea;
      FrameLayout flLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (flLeftArea == null) {
        break missingId;
      }

      id = R.id.flRightArea;
      FrameLayout flRightArea = ViewBindings.findChildViewById(rootView, id);
      if (flRightArea == null) {
        break missingId;
      }

      id = R.id.imgArticleFirst;
      ImageView imgArticleFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleFirst == null) {
        break missingId;
      }

      id = R.id.imgArticleSecond;
      ImageView imgArticleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleSecond == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // findChildViewById returns the view typed as the receiving variable. A view with this id
      // but another class would fail with ClassCastException rather than a missing-id error.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llSkeleton;
      LinearLayout llSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llSkeleton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shimmerStories;
      ShimmerFrameLayout shimmerStories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStories == null) {
        break missingId;
      }

      id = R.id.txtArticleCategory;
      TextView txtArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleCategory == null) {
        break missingId;
      }

      id = R.id.txtArticleTitle;
      TextSwitcher txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.viewSwitcherInterests;
      ViewSwitcher viewSwitcherInterests = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherInterests == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after every child is found, so a wrong root type
      // surfaces only when all ids resolve.
      return new FragmentInterestsBinding((FrameLayout) rootView, btnViewArticle, clInterests,
          flLeftArea, flRightArea, imgArticleFirst, imgArticleSecond, leftGuideline, llEmptyView,
          llProgress, llSkeleton, rightGuideline, shimmerStories, txtArticleCategory,
          txtArticleTitle, txtEmptyMessage, viewSwitcherInterests);
    }
    // Here id is the one assigned just before the failed lookup, for example R.id.llProgress if
    // llEmptyView was found but llProgress was not. getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
