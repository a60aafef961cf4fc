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
 * Provides type-safe access to views for the view_item_cover_article.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemCoverArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoverThumb;

  @NonNull
  public final TextView txtCoverDate;

  @NonNull
  public final TextView txtCovertTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ViewItemCoverArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoverThumb, @NonNull TextView txtCoverDate,
      @NonNull TextView txtCovertTitle) {
    this.rootView = rootView;
    this.imgCoverThumb = imgCoverThumb;
    this.txtCoverDate = txtCoverDate;
    this.txtCovertTitle = txtCovertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCoverArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the inflater returns the layout root. The
    // caller's flag is applied below instead.
    View root = inflater.inflate(R.layout.view_item_cover_article, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCoverArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block ends at the first null lookup, so later views are neither searched nor reported.
    missingId: {
      id = R.id.imgCoverThumb;
      ImageView imgCoverThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverThumb == null) {
        break missingId;
      }

      id = R.id.txtCoverDate;
      TextView txtCoverDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverDate == null) {
        break missingId;
      }

      // The ID name must match the layout's id exactly as written, txtCovertTitle.
      id = R.id.txtCovertTitle;
      TextView txtCovertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCovertTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewItemCoverArticleBinding((ConstraintLayout) rootView, imgCoverThumb,
          txtCoverDate, txtCovertTitle);
    }
    // Produces a name of the form package:id/txtCoverDate for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
