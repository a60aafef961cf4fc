/*
 * Binds the dialog_categories layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the background and close images, the list, the title and the separator by ID and
 * stores them in final fields. The ConstraintLayout root is exposed twice: through getRoot and as
 * the public rootCategoriesDialog. Lookups run in a fixed order, and the first missing view ends
 * the search with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class DialogCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoriesDialogBg;

  @NonNull
  public final ImageView imgCategoriesDialogClose;

  @NonNull
  public final ConstraintLayout rootCategoriesDialog;

  @NonNull
  public final RecyclerView rvCategoriesDialog;

  @NonNull
  public final TextView txtCategoriesDialogTitle;

  @NonNull
  public final View vCategoriesDialogSeparator;

  private DialogCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategoriesDialogBg, @NonNull ImageView imgCategoriesDialogClose,
      @NonNull ConstraintLayout rootCategoriesDialog, @NonNull RecyclerView rvCategoriesDialog,
      @NonNull TextView txtCategoriesDialogTitle, @NonNull View vCategoriesDialogSeparator) {
    this.rootView = rootView;
    this.imgCategoriesDialogBg = imgCategoriesDialogBg;
    this.imgCategoriesDialogClose = imgCategoriesDialogClose;
    this.rootCategoriesDialog = rootCategoriesDialog;
    this.rvCategoriesDialog = rvCategoriesDialog;
    this.txtCategoriesDialogTitle = txtCategoriesDialogTitle;
    this.vCategoriesDialogSeparator = vCategoriesDialogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. Attaching happens
    // through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriesBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.imgCategoriesDialogBg;
      ImageView imgCategoriesDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoriesDialogBg == null) {
        break missingId;
      }

      id = R.id.imgCategoriesDialogClose;
      ImageView imgCategoriesDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoriesDialogClose == null) {
        break missingId;
      }

      // This view is not looked up by ID; the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException here, after both image lookups have passed.
      ConstraintLayout rootCategoriesDialog = (ConstraintLayout) rootView;

      id = R.id.rvCategoriesDialog;
      RecyclerView rvCategoriesDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesDialog == null) {
        break missingId;
      }

      id = R.id.txtCategoriesDialogTitle;
      TextView txtCategoriesDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesDialogTitle == null) {
        break missingId;
      }

      id = R.id.vCategoriesDialogSeparator;
      View vCategoriesDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCategoriesDialogSeparator == null) {
        break missingId;
      }

      return new DialogCategoriesBinding((ConstraintLayout) rootView, imgCategoriesDialogBg,
          imgCategoriesDialogClose, rootCategoriesDialog, rvCategoriesDialog,
          txtCategoriesDialogTitle, vCategoriesDialogSeparator);
    }
    // Reached only through a break. For example, if rvCategoriesDialog is absent, id still equals
    // R.id.rvCategoriesDialog, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
