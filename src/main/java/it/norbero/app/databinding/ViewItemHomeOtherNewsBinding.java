/*
 * Binds a ConstraintLayout row with three ImageViews and two TextViews to typed, final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks each child up by id
 * in a fixed order, then either builds the holder or throws a NullPointerException naming the
 * first id not found. getRoot returns that same root layout.
 */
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

public final class ViewItemHomeOtherNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgLeftDivider;

  @NonNull
  public final ImageView imgOtherNews;

  @NonNull
  public final TextView txtOtherNewsDate;

  @NonNull
  public final TextView txtOtherNewsTitle;

  /**
   * Parameter order must match the call in bind: the three ImageViews share a type, as do the two
   * TextViews, so swapping two of them would still compile and bind the wrong views.
   */
  private ViewItemHomeOtherNewsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgClock, @NonNull final ImageView imgLeftDivider,
      @NonNull final ImageView imgOtherNews, @NonNull final TextView txtOtherNewsDate,
      @NonNull final TextView txtOtherNewsTitle) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgLeftDivider = imgLeftDivider;
    this.imgOtherNews = imgOtherNews;
    this.txtOtherNewsDate = txtOtherNewsDate;
    this.txtOtherNewsTitle = txtOtherNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeOtherNewsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeOtherNewsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_item_home_other_news, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeOtherNewsBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if imgClock and txtOtherNewsDate
      // are both absent only imgClock is reported.
      id = R.id.imgClock;
      final ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgLeftDivider;
      final ImageView imgLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftDivider == null) {
        break missingId;
      }

      id = R.id.imgOtherNews;
      final ImageView imgOtherNews = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherNews == null) {
        break missingId;
      }

      id = R.id.txtOtherNewsDate;
      final TextView txtOtherNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherNewsDate == null) {
        break missingId;
      }

      id = R.id.txtOtherNewsTitle;
      final TextView txtOtherNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherNewsTitle == null) {
        break missingId;
      }

      // The cast needs the inflated or given root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewItemHomeOtherNewsBinding((ConstraintLayout) rootView, imgClock, imgLeftDivider,
          imgOtherNews, txtOtherNewsDate, txtOtherNewsTitle);
    }
    // getResourceName gives "package:type/entry". For example, "it.norbero.app:id/imgClock" is
    // named when imgClock is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
