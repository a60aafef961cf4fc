/*
 * Wraps an inflated interest-category item, a FrameLayout root holding a checkbox, a card
 * ConstraintLayout and two text views, so callers reach those children through final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves each child by id
 * under the root. bind then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. A built instance never changes; getRoot returns the same
 * root the children were found under.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemInterestCategoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as FrameLayout because bind casts the root it
   * is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCategory;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatTextView txtCategorySubTitle;

  @NonNull
  public final AppCompatTextView txtCategoryTitle;

  private ViewItemInterestCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbCategory, @NonNull ConstraintLayout clCard,
      @NonNull AppCompatTextView txtCategorySubTitle,
      @NonNull AppCompatTextView txtCategoryTitle) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
    this.clCard = clCard;
    this.txtCategorySubTitle = txtCategorySubTitle;
    this.txtCategoryTitle = txtCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInterestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInterestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attachToRoot stays false
    // so that attaching happens only in the next step. A caller passing true for attachToParent
    // must also pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_item_interest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInterestCategoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.cbCategory;
      AppCompatCheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.txtCategorySubTitle;
      AppCompatTextView txtCategorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategorySubTitle == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      AppCompatTextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded; the cast throws ClassCastException if
      // the root passed in is not a FrameLayout.
      return new ViewItemInterestCategoryBinding((FrameLayout) rootView, cbCategory, clCard,
          txtCategorySubTitle, txtCategoryTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if only
    // the title view is absent, the message ends in id/txtCategoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
