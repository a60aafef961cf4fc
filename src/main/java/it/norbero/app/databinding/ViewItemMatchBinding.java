/*
 * Binds the match item layout: a FrameLayout root with a card, three images and five text views,
 * all held in final fields for an adapter or screen to fill. inflate creates the view tree and
 * hands it to bind. bind looks the nine children up in a fixed order, so that a layout missing any
 * of them fails at once with that child's resource name rather than later with a null field. The
 * private constructor only stores references; nothing here sets text or images.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView imgFirstTeam;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgSecondTeam;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFirstTeamName;

  @NonNull
  public final TextView txtLeague;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSecondTeamName;

  private ViewItemMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ImageView imgFirstTeam,
      @NonNull ImageView imgLive, @NonNull ImageView imgSecondTeam, @NonNull TextView txtDate,
      @NonNull TextView txtFirstTeamName, @NonNull TextView txtLeague, @NonNull TextView txtScore,
      @NonNull TextView txtSecondTeamName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.imgFirstTeam = imgFirstTeam;
    this.imgLive = imgLive;
    this.imgSecondTeam = imgSecondTeam;
    this.txtDate = txtDate;
    this.txtFirstTeamName = txtFirstTeamName;
    this.txtLeague = txtLeague;
    this.txtScore = txtScore;
    this.txtSecondTeamName = txtSecondTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is decided only by the flag below; when
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.view_item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMatchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // The lookups run in declaration order: card, images, then texts. If txtLeague were the only
    // absent child, the first six lookups would pass, id would hold R.id.txtLeague when the block
    // is left, and the exception would name that entry.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.imgFirstTeam;
      ImageView imgFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstTeam == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgSecondTeam;
      ImageView imgSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondTeam == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFirstTeamName;
      TextView txtFirstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTeamName == null) {
        break missingId;
      }

      id = R.id.txtLeague;
      TextView txtLeague = ViewBindings.findChildViewById(rootView, id);
      if (txtLeague == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtSecondTeamName;
      TextView txtSecondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTeamName == null) {
        break missingId;
      }

      // The cast happens only after every child has been found, so a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view exception.
      return new ViewItemMatchBinding((FrameLayout) rootView, clCard, imgFirstTeam, imgLive,
          imgSecondTeam, txtDate, txtFirstTeamName, txtLeague, txtScore, txtSecondTeamName);
    }
    // Runs only after a break, so id always names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
