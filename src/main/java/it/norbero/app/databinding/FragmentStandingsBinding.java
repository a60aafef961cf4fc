/*
 * Binds the views of the standings layout so callers get typed fields instead of repeated ID
 * lookups. Both inflate overloads end in bind, which looks up each required child by ID in a fixed
 * order and only then calls the private constructor. A missing view stops binding with a
 * NullPointerException that names the view's resource ID. The returned object holds final
 * references and no other state, and getRoot hands back the view that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the fragment_standings.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class FragmentStandingsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ConstraintLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llStandingsHeader;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final TextView txtInterRankingDrawsName2;

  @NonNull
  public final TextView txtInterRankingLossName2;

  @NonNull
  public final TextView txtInterRankingPlayedName2;

  @NonNull
  public final TextView txtInterRankingPointsName2;

  @NonNull
  public final TextView txtInterRankingVictoriesName2;

  @NonNull
  public final TextView txtStandingSeriaA;

  @NonNull
  public final TextView txtStandingTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup found its view, so no field is ever null.
   */
  private FragmentStandingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llStandingsHeader, @NonNull RecyclerView rvStandings,
      @NonNull TextView txtInterRankingDrawsName2, @NonNull TextView txtInterRankingLossName2,
      @NonNull TextView txtInterRankingPlayedName2, @NonNull TextView txtInterRankingPointsName2,
      @NonNull TextView txtInterRankingVictoriesName2, @NonNull TextView txtStandingSeriaA,
      @NonNull TextView txtStandingTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llStandingsHeader = llStandingsHeader;
    this.rvStandings = rvStandings;
    this.txtInterRankingDrawsName2 = txtInterRankingDrawsName2;
    this.txtInterRankingLossName2 = txtInterRankingLossName2;
    this.txtInterRankingPlayedName2 = txtInterRankingPlayedName2;
    this.txtInterRankingPointsName2 = txtInterRankingPointsName2;
    this.txtInterRankingVictoriesName2 = txtInterRankingVictoriesName2;
    this.txtStandingSeriaA = txtStandingSeriaA;
    this.txtStandingTitle = txtStandingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot stays false because with
    // true the inflater returns the parent rather than the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_standings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, while full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.imgClose;
      // Looks among rootView's children, so a view with this ID elsewhere in the hierarchy does
      // not count.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llStandingsHeader;
      LinearLayout llStandingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llStandingsHeader == null) {
        break missingId;
      }

      id = R.id.rvStandings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.txtInterRankingDrawsName2;
      TextView txtInterRankingDrawsName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingDrawsName2 == null) {
        break missingId;
      }

      id = R.id.txtInterRankingLossName2;
      TextView txtInterRankingLossName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingLossName2 == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPlayedName2;
      TextView txtInterRankingPlayedName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPlayedName2 == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPointsName2;
      TextView txtInterRankingPointsName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPointsName2 == null) {
        break missingId;
      }

      id = R.id.txtInterRankingVictoriesName2;
      TextView txtInterRankingVictoriesName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingVictoriesName2 == null) {
        break missingId;
      }

      id = R.id.txtStandingSeriaA;
      TextView txtStandingSeriaA = ViewBindings.findChildViewById(rootView, id);
      if (txtStandingSeriaA == null) {
        break missingId;
      }

      id = R.id.txtStandingTitle;
      TextView txtStandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStandingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentStandingsBinding((ConstraintLayout) rootView, imgClose, llStandingsHeader,
          rvStandings, txtInterRankingDrawsName2, txtInterRankingLossName2,
          txtInterRankingPlayedName2, txtInterRankingPointsName2, txtInterRankingVictoriesName2,
          txtStandingSeriaA, txtStandingTitle);
    }
    // Example: if imgClose and llStandingsHeader are found but rvStandings is not, id holds
    // R.id.rvStandings here, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
