/*
 * Binds the interests selection screen: a ConstraintLayout root over a category list, a checkable
 * select-all control, and several texts and buttons. inflate creates the tree, and bind verifies
 * each required view by id before building the holder. A missing view aborts with a
 * NullPointerException that names it. rootView and mlInterests end up as the same
 * ConstraintLayout, so either field reaches the top of the screen.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class FragmentInterestsSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final Button btnContinue;

  /**
   * AppCompatCheckedTextView keeps its own checked state. bind only stores the reference and sets
   * no state on it.
   */
  @NonNull
  public final AppCompatCheckedTextView cbSelectAll;

  @NonNull
  public final FrameLayout flSelectAll;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout mlInterests;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView txtInterestsDescription;

  @NonNull
  public final TextView txtInterestsNotNow;

  @NonNull
  public final TextView txtInterestsTitle;

  /**
   * rootView and mlInterests receive the same cast instance from bind, so the constructor in
   * effect takes the root twice.
   */
  private FragmentInterestsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGradient, @NonNull Button btnContinue,
      @NonNull AppCompatCheckedTextView cbSelectAll, @NonNull FrameLayout flSelectAll,
      @NonNull ConstraintLayout mlInterests, @NonNull RecyclerView rvCategories,
      @NonNull TextView txtInterestsDescription, @NonNull TextView txtInterestsNotNow,
      @NonNull TextView txtInterestsTitle) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.btnContinue = btnContinue;
    this.cbSelectAll = cbSelectAll;
    this.flSelectAll = flSelectAll;
    this.mlInterests = mlInterests;
    this.rvCategories = rvCategories;
    this.txtInterestsDescription = txtInterestsDescription;
    this.txtInterestsNotNow = txtInterestsNotNow;
    this.txtInterestsTitle = txtInterestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params. Attaching happens in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interests_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Ids are set before each search. If bgGradient resolves but btnContinue is absent, the break
    // leaves id at R.id.btnContinue, and the message names it.
    missingId: {
      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      AppCompatCheckedTextView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.flSelectAll;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }

      // The root view itself is the interests layout.
      ConstraintLayout mlInterests = (ConstraintLayout) rootView;

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.txtInterestsDescription;
      TextView txtInterestsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestsDescription == null) {
        break missingId;
      }

      id = R.id.txtInterestsNotNow;
      TextView txtInterestsNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestsNotNow == null) {
        break missingId;
      }

      id = R.id.txtInterestsTitle;
      TextView txtInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestsTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same reference.
      return new FragmentInterestsSelectorBinding((ConstraintLayout) rootView, bgGradient,
          btnContinue, cbSelectAll, flSelectAll, mlInterests, rvCategories, txtInterestsDescription,
          txtInterestsNotNow, txtInterestsTitle);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
