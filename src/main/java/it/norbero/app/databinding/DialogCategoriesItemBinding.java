/*
 * Wraps the dialog_categories_item layout: its LinearLayout root and a single name TextView. The
 * binding is built either by inflating the layout or by binding a view that already exists.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class DialogCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoriesDialogItemName;

  private DialogCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoriesDialogItemName) {
    this.rootView = rootView;
    this.txtCategoriesDialogItemName = txtCategoriesDialogItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCategoriesDialogItemName;
      TextView txtCategoriesDialogItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesDialogItemName == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new DialogCategoriesItemBinding((LinearLayout) rootView,
          txtCategoriesDialogItemName);
    }
    // getResourceName turns the numeric ID into the resource's full name, so the message
    // identifies the absent TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
