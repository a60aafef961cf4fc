/*
 * Wraps the fragment_news_detail layout: a ShimmerFrameLayout root holding three AdViews, close,
 * navigation and share buttons, article images and texts, a ScrollView, ConstraintLayout helpers
 * and a YouTubePlayerView. Callers go through either inflate overload, which ends in bind. bind
 * resolves 22 child IDs in a fixed order under the root and constructs the binding only if every
 * one resolves; otherwise it throws, naming the first unresolved ID. The shimmer field is not
 * looked up but taken from the root itself, so it is the same object as the private root.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import it.norbero.app.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as shimmerNewsDetail because bind passes
   * the root for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final AdView adViewMiddle;

  @NonNull
  public final AdView adViewTop;

  /**
   * Barrier, Group and the two Guidelines are ConstraintLayout helper views, but bind still
   * requires each by ID, so removing one from the layout makes bind throw like any missing child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  /**
   * Unlike the other three buttons this is declared AppCompatImageButton, so the view under
   * btnShare must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnShare;

  /**
   * The declared type LinearLayout, not the field's prefix, is what the view under this ID must
   * match.
   */
  @NonNull
  public final LinearLayout flPrevNextArea;

  @NonNull
  public final FrameLayout flYoutubeFragment;

  @NonNull
  public final Group groupShareAndCategory;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgBodyPlaceholder;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ShimmerFrameLayout shimmerNewsDetail;

  @NonNull
  public final ScrollView svNewsDetails;

  @NonNull
  public final TextView txtArticleBody;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameters follow field order and bind passes views by position, so swapping two same-typed
   * arguments such as btnNext and btnPrev, or txtTime and txtTitle, would compile and silently
   * cross the fields.
   */
  private FragmentNewsDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AdView adViewBottom, @NonNull AdView adViewMiddle, @NonNull AdView adViewTop,
      @NonNull Barrier barrier, @NonNull ImageButton btnClose, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrev, @NonNull AppCompatImageButton btnShare,
      @NonNull LinearLayout flPrevNextArea, @NonNull FrameLayout flYoutubeFragment,
      @NonNull Group groupShareAndCategory, @NonNull ImageView imgArticle,
      @NonNull ImageView imgBodyPlaceholder, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ShimmerFrameLayout shimmerNewsDetail,
      @NonNull ScrollView svNewsDetails, @NonNull TextView txtArticleBody,
      @NonNull AppCompatTextView txtAuthor, @NonNull TextView txtCategory,
      @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.adViewMiddle = adViewMiddle;
    this.adViewTop = adViewTop;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnShare = btnShare;
    this.flPrevNextArea = flPrevNextArea;
    this.flYoutubeFragment = flYoutubeFragment;
    this.groupShareAndCategory = groupShareAndCategory;
    this.imgArticle = imgArticle;
    this.imgBodyPlaceholder = imgBodyPlaceholder;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.shimmerNewsDetail = shimmerNewsDetail;
    this.svNewsDetails = svNewsDetails;
    this.txtArticleBody = txtArticleBody;
    this.txtAuthor = txtAuthor;
    this.txtCategory = txtCategory;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false keeps the parent's layout parameters while
    // leaving the decision to attach to the next step, which requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block to the error below.
    int id;
    // Because every lookup stops the block on its first miss, a layout lacking both btnShare and
    // txtTitle reports only btnShare, checked earlier; the later lookups never run.
    missingId: {
      id = R.id.adViewBottom;
      AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.adViewMiddle;
      AdView adViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (adViewMiddle == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flPrevNextArea;
      LinearLayout flPrevNextArea = ViewBindings.findChildViewById(rootView, id);
      if (flPrevNextArea == null) {
        break missingId;
      }

      id = R.id.flYoutubeFragment;
      FrameLayout flYoutubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeFragment == null) {
        break missingId;
      }

      id = R.id.groupShareAndCategory;
      Group groupShareAndCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupShareAndCategory == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgBodyPlaceholder;
      ImageView imgBodyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyPlaceholder == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this field can never be the reason for the missing-view
      // error; if the root is not a ShimmerFrameLayout the cast throws ClassCastException, and
      // only after the fifteen lookups above have succeeded.
      ShimmerFrameLayout shimmerNewsDetail = (ShimmerFrameLayout) rootView;

      id = R.id.svNewsDetails;
      ScrollView svNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (svNewsDetails == null) {
        break missingId;
      }

      id = R.id.txtArticleBody;
      TextView txtArticleBody = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleBody == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      AppCompatTextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The resource ID here is youtube_player_view while the field is youtubePlayerView; the two
      // names are independent, so renaming the ID in the layout means changing this line too.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast here and again for shimmerNewsDetail; both casts target the same object.
      return new FragmentNewsDetailBinding((ShimmerFrameLayout) rootView, adViewBottom, adViewMiddle,
          adViewTop, barrier, btnClose, btnNext, btnPrev, btnShare, flPrevNextArea,
          flYoutubeFragment, groupShareAndCategory, imgArticle, imgBodyPlaceholder, leftGuideline,
          rightGuideline, shimmerNewsDetail, svNewsDetails, txtArticleBody, txtAuthor, txtCategory,
          txtTime, txtTitle, youtubePlayerView);
    }
    // id holds whichever ID was assigned last before the break, which is the view that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
