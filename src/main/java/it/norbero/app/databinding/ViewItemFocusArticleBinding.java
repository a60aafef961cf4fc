package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_focus_article.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemFocusArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoverThumb;

  @NonNull
  public final TextView txtFocusDate;

  @NonNull
  public final TextView txtFocusTitle;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private ViewItemFocusArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoverThumb, @NonNull TextView txtFocusDate,
      @NonNull TextView txtFocusTitle) {
    this.rootView = rootView;
    this.imgCoverThumb = imgCoverThumb;
    this.txtFocusDate = txtFocusDate;
    this.txtFocusTitle = txtFocusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The caller's flag is
    // honoured below.
    View root = inflater.inflate(R.layout.view_item_focus_article, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFocusArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Stops at the first missing view, so only the earliest missing ID in this order is reported.
    missingId: {
      // The same ID name appears in view_item_cover_article. The search is limited to this root,
      // so the two layouts do not clash.
      id = R.id.imgCoverThumb;
      ImageView imgCoverThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverThumb == null) {
        break missingId;
      }

      id = R.id.txtFocusDate;
      TextView txtFocusDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFocusDate == null) {
        break missingId;
      }

      id = R.id.txtFocusTitle;
      TextView txtFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFocusTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewItemFocusArticleBinding((ConstraintLayout) rootView, imgCoverThumb,
          txtFocusDate, txtFocusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
