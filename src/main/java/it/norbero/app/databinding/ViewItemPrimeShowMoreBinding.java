/*
 * Binds the prime show-more item: a ConstraintLayout root holding one Button. inflate creates the
 * tree and passes it to bind. bind finds the button under the root and wraps both views, or throws
 * naming the button's id.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemPrimeShowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowMore;

  private ViewItemPrimeShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowMore) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPrimeShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPrimeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching follows the flag below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.view_item_prime_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPrimeShowMoreBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // With one lookup, any failure always reports btnShowMore.
    missingId: {
      id = R.id.btnShowMore;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the button is found; any other root class throws
      // ClassCastException.
      return new ViewItemPrimeShowMoreBinding((ConstraintLayout) rootView, btnShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
