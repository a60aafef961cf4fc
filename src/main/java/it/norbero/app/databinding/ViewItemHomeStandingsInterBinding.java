/*
 * Binds a ConstraintLayout with thirteen required children: one ImageView, imgInterShield, and
 * twelve TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the thirteen up by id in the same order as the fields are declared, which is alphabetical. It
 * stops at the first miss and throws a NullPointerException naming that id; otherwise it builds a
 * holder with every view in a final field.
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

public final class ViewItemHomeStandingsInterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is not a TextView; all thirteen fields are final and set once, from bind
   * only, since the constructor is private.
   */
  @NonNull
  public final ImageView imgInterShield;

  @NonNull
  public final TextView txtInterRankingDraws;

  @NonNull
  public final TextView txtInterRankingDrawsName;

  @NonNull
  public final TextView txtInterRankingLoss;

  @NonNull
  public final TextView txtInterRankingLossName;

  @NonNull
  public final TextView txtInterRankingName;

  @NonNull
  public final TextView txtInterRankingPlayed;

  @NonNull
  public final TextView txtInterRankingPlayedName;

  @NonNull
  public final TextView txtInterRankingPoints;

  @NonNull
  public final TextView txtInterRankingPointsName;

  @NonNull
  public final TextView txtInterRankingPosition;

  @NonNull
  public final TextView txtInterRankingVictories;

  @NonNull
  public final TextView txtInterRankingVictoriesName;

  /**
   * Twelve parameters share the TextView type, so only their position ties each view to its field;
   * an argument out of order in bind would compile and put, say, txtInterRankingDraws into
   * txtInterRankingDrawsName.
   */
  private ViewItemHomeStandingsInterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgInterShield, @NonNull final TextView txtInterRankingDraws,
      @NonNull final TextView txtInterRankingDrawsName,
      @NonNull final TextView txtInterRankingLoss,
      @NonNull final TextView txtInterRankingLossName,
      @NonNull final TextView txtInterRankingName,
      @NonNull final TextView txtInterRankingPlayed,
      @NonNull final TextView txtInterRankingPlayedName,
      @NonNull final TextView txtInterRankingPoints,
      @NonNull final TextView txtInterRankingPointsName,
      @NonNull final TextView txtInterRankingPosition,
      @NonNull final TextView txtInterRankingVictories,
      @NonNull final TextView txtInterRankingVictoriesName) {
    // Fields are assigned in parameter order; getRoot later returns this same rootView object.
    this.rootView = rootView;
    this.imgInterShield = imgInterShield;
    this.txtInterRankingDraws = txtInterRankingDraws;
    this.txtInterRankingDrawsName = txtInterRankingDrawsName;
    this.txtInterRankingLoss = txtInterRankingLoss;
    this.txtInterRankingLossName = txtInterRankingLossName;
    this.txtInterRankingName = txtInterRankingName;
    this.txtInterRankingPlayed = txtInterRankingPlayed;
    this.txtInterRankingPlayedName = txtInterRankingPlayedName;
    this.txtInterRankingPoints = txtInterRankingPoints;
    this.txtInterRankingPointsName = txtInterRankingPointsName;
    this.txtInterRankingPosition = txtInterRankingPosition;
    this.txtInterRankingVictories = txtInterRankingVictories;
    this.txtInterRankingVictoriesName = txtInterRankingVictoriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot() to a container later.
   */
  @NonNull
  public static ViewItemHomeStandingsInterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeStandingsInterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets parent only for layout params; with false it returns the layout's root,
    // which is what bind must receive.
    final View root = inflater.inflate(R.layout.view_item_home_standings_inter, parent, false);
    // Attaching calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeStandingsInterBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The shield comes first in the chain, so it is the one named when it and any TextView are
      // both absent.
      id = R.id.imgInterShield;
      final ImageView imgInterShield = ViewBindings.findChildViewById(rootView, id);
      if (imgInterShield == null) {
        break missingId;
      }

      id = R.id.txtInterRankingDraws;
      final TextView txtInterRankingDraws = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingDraws == null) {
        break missingId;
      }

      id = R.id.txtInterRankingDrawsName;
      final TextView txtInterRankingDrawsName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingDrawsName == null) {
        break missingId;
      }

      id = R.id.txtInterRankingLoss;
      final TextView txtInterRankingLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingLoss == null) {
        break missingId;
      }

      id = R.id.txtInterRankingLossName;
      final TextView txtInterRankingLossName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingLossName == null) {
        break missingId;
      }

      // txtInterRankingName is looked up after the Loss pair and before Played, following the
      // alphabetical order of the fields, so a missing txtInterRankingLossName is reported ahead
      // of a missing txtInterRankingName.
      id = R.id.txtInterRankingName;
      final TextView txtInterRankingName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingName == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPlayed;
      final TextView txtInterRankingPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPlayed == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPlayedName;
      final TextView txtInterRankingPlayedName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPlayedName == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPoints;
      final TextView txtInterRankingPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPoints == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPointsName;
      final TextView txtInterRankingPointsName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPointsName == null) {
        break missingId;
      }

      id = R.id.txtInterRankingPosition;
      final TextView txtInterRankingPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingPosition == null) {
        break missingId;
      }

      id = R.id.txtInterRankingVictories;
      final TextView txtInterRankingVictories = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingVictories == null) {
        break missingId;
      }

      // This is the last of thirteen checks; the holder is built only after all of them pass, so
      // no partly bound holder is returned.
      id = R.id.txtInterRankingVictoriesName;
      final TextView txtInterRankingVictoriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtInterRankingVictoriesName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new ViewItemHomeStandingsInterBinding((ConstraintLayout) rootView, imgInterShield,
          txtInterRankingDraws, txtInterRankingDrawsName, txtInterRankingLoss,
          txtInterRankingLossName, txtInterRankingName, txtInterRankingPlayed,
          txtInterRankingPlayedName, txtInterRankingPoints, txtInterRankingPointsName,
          txtInterRankingPosition, txtInterRankingVictories, txtInterRankingVictoriesName);
    }
    // A missing shield gives "Missing required view with ID:
    // it.norbero.app:id/imgInterShield".
    final String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so it differs according to which lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
