/*
 * Binds a FrameLayout root with four required views under it: a nested FrameLayout flStanding, a
 * LinearLayout llStandings and two TextViews. Both inflate overloads inflate the layout and hand
 * its root to bind. bind finds each view by id in a fixed order, stopping at the first one absent
 * to throw a NullPointerException with its resource name.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemHomeStandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by its own id lookup in bind, not taken from the root as rootView is.
   */
  @NonNull
  public final FrameLayout flStanding;

  @NonNull
  public final LinearLayout llStandings;

  @NonNull
  public final TextView txtRankingShowAll;

  @NonNull
  public final TextView txtRankingTitle;

  /**
   * The two TextView parameters share a type, so their order must match bind's call, or
   * txtRankingShowAll and txtRankingTitle would be swapped without a compile error.
   */
  private ViewItemHomeStandingBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout flStanding, @NonNull final LinearLayout llStandings,
      @NonNull final TextView txtRankingShowAll, @NonNull final TextView txtRankingTitle) {
    this.rootView = rootView;
    this.flStanding = flStanding;
    this.llStandings = llStandings;
    this.txtRankingShowAll = txtRankingShowAll;
    this.txtRankingTitle = txtRankingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeStandingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeStandingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent gives the root layout params from that container; false keeps the returned
    // view the layout's root for bind.
    final View root = inflater.inflate(R.layout.view_item_home_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeStandingBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // flStanding is checked first, so a layout missing both it and txtRankingTitle reports
      // flStanding.
      id = R.id.flStanding;
      final FrameLayout flStanding = ViewBindings.findChildViewById(rootView, id);
      if (flStanding == null) {
        break missingId;
      }

      id = R.id.llStandings;
      final LinearLayout llStandings = ViewBindings.findChildViewById(rootView, id);
      if (llStandings == null) {
        break missingId;
      }

      id = R.id.txtRankingShowAll;
      final TextView txtRankingShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingShowAll == null) {
        break missingId;
      }

      id = R.id.txtRankingTitle;
      final TextView txtRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException, after all
      // four lookups have passed.
      return new ViewItemHomeStandingBinding((FrameLayout) rootView, flStanding, llStandings,
          txtRankingShowAll, txtRankingTitle);
    }
    // A missing title gives "Missing required view with ID:
    // it.norbero.app:id/txtRankingTitle".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
