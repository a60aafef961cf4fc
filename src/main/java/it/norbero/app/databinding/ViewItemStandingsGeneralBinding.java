/*
 * Binds view_item_standings_general for a standings row. Both inflate overloads end in bind, which
 * looks up each child by id, checks that it is present and builds the binding. Callers then read
 * the public fields or getRoot. A missing child stops binding with a NullPointerException naming
 * that id, so a mismatch between the layout and this class fails at inflation rather than when a
 * field is later used.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * Holds the eight views of view_item_standings_general: imgTeamLogo and seven TextViews. Each one
 * is required, so bind throws if the layout lacks any of them, and no field is ever null
 * afterwards.
 */
public final class ViewItemStandingsGeneralBinding implements ViewBinding {
  /**
   * Private, unlike the child views. Callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTeamLogo;

  @NonNull
  public final TextView txtRankingDraws;

  @NonNull
  public final TextView txtRankingLoss;

  @NonNull
  public final TextView txtRankingName;

  @NonNull
  public final TextView txtRankingPlayed;

  @NonNull
  public final TextView txtRankingPoints;

  @NonNull
  public final TextView txtRankingPosition;

  @NonNull
  public final TextView txtRankingVictories;

  /**
   * Seven parameters share the TextView type, so swapping two arguments still compiles but binds a
   * field to the wrong view. Callers must keep this exact order.
   */
  private ViewItemStandingsGeneralBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView imgTeamLogo, @NonNull final TextView txtRankingDraws,
      @NonNull final TextView txtRankingLoss, @NonNull final TextView txtRankingName,
      @NonNull final TextView txtRankingPlayed, @NonNull final TextView txtRankingPoints,
      @NonNull final TextView txtRankingPosition,
      @NonNull final TextView txtRankingVictories) {
    this.rootView = rootView;
    this.imgTeamLogo = imgTeamLogo;
    this.txtRankingDraws = txtRankingDraws;
    this.txtRankingLoss = txtRankingLoss;
    this.txtRankingName = txtRankingName;
    this.txtRankingPlayed = txtRankingPlayed;
    this.txtRankingPoints = txtRankingPoints;
    this.txtRankingPosition = txtRankingPosition;
    this.txtRankingVictories = txtRankingVictories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout to match the cast in bind, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ViewItemStandingsGeneralBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root, so its layout_
    // attributes are dropped. Whoever adds the view supplies new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStandingsGeneralBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, and bind needs
    // that root. Parent still supplies layout params.
    final View root = inflater.inflate(R.layout.view_item_standings_general, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      // Added with the LayoutParams that inflate built from parent.
      parent.addView(root);
    }
    // Every fresh inflation runs all lookups again, so a layout that lacks a view fails here on
    // the first row.
    return bind(root);
  }

  /**
   * Runs eight lookups in declaration order and stops at the first absent view. If both
   * txtRankingDraws and txtRankingLoss are missing, only txtRankingDraws is named.
   */
  @NonNull
  public static ViewItemStandingsGeneralBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    // A break jumps past the return below, so the code after this block runs only when a lookup
    // failed.
    missingId: {
      // id always holds the id currently being looked up, which is the one the error names after a
      // break.
      id = R.id.imgTeamLogo;
      // Each result is cast on assignment, so a view with the right id but the wrong type throws
      // ClassCastException, not the missing-view error.
      final ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      id = R.id.txtRankingDraws;
      final TextView txtRankingDraws = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingDraws == null) {
        break missingId;
      }

      id = R.id.txtRankingLoss;
      final TextView txtRankingLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingLoss == null) {
        break missingId;
      }

      id = R.id.txtRankingName;
      final TextView txtRankingName = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingName == null) {
        break missingId;
      }

      id = R.id.txtRankingPlayed;
      final TextView txtRankingPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingPlayed == null) {
        break missingId;
      }

      id = R.id.txtRankingPoints;
      final TextView txtRankingPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingPoints == null) {
        break missingId;
      }

      id = R.id.txtRankingPosition;
      final TextView txtRankingPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingPosition == null) {
        break missingId;
      }

      id = R.id.txtRankingVictories;
      final TextView txtRankingVictories = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingVictories == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly, since most share a type. The layout
      // root must be a FrameLayout or the cast throws.
      return new ViewItemStandingsGeneralBinding((FrameLayout) rootView, imgTeamLogo,
          txtRankingDraws, txtRankingLoss, txtRankingName, txtRankingPlayed, txtRankingPoints,
          txtRankingPosition, txtRankingVictories);
    }
    // A missing logo gives "Missing required view with ID: it.norbero.app:id/imgTeamLogo".
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it. It propagates to
    // whoever inflated the row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
