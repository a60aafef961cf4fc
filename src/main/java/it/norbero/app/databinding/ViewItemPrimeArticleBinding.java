/*
 * Binds the prime article item, a ConstraintLayout root holding a date text view and a title text
 * view. The inflate overloads build the tree and call bind. bind finds the date, then the title,
 * and returns a binding over both, or throws naming the first one missing.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemPrimeArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPrimeDate;

  @NonNull
  public final TextView txtPrimeTitle;

  private ViewItemPrimeArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPrimeDate, @NonNull TextView txtPrimeTitle) {
    this.rootView = rootView;
    this.txtPrimeDate = txtPrimeDate;
    this.txtPrimeTitle = txtPrimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPrimeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPrimeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the flag below alone decides attaching; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_prime_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPrimeArticleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Two ordered lookups; a missing title is reported only when the date lookup has already
    // succeeded.
    missingId: {
      id = R.id.txtPrimeDate;
      TextView txtPrimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimeDate == null) {
        break missingId;
      }

      id = R.id.txtPrimeTitle;
      TextView txtPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimeTitle == null) {
        break missingId;
      }

      // Built once both text views are found; the ConstraintLayout cast throws ClassCastException
      // for any other root.
      return new ViewItemPrimeArticleBinding((ConstraintLayout) rootView, txtPrimeDate,
          txtPrimeTitle);
    }
    // Converts the failed id into a package:type/entry name, e.g. one ending in id/txtPrimeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
