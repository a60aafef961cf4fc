/*
 * Binds a FrameLayout whose one required child is a Button, btnShowMore. Both inflate overloads
 * inflate the layout and pass the root to bind. bind returns the holder, or throws a
 * NullPointerException naming btnShowMore's id when the button cannot be found.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemHomeOtherNewsShowMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnShowMore;

  private ViewItemHomeOtherNewsShowMoreBinding(@NonNull final FrameLayout rootView,
      @NonNull final Button btnShowMore) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeOtherNewsShowMoreBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeOtherNewsShowMoreBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view the layout's root rather
    // than parent, so bind receives the right view.
    final View root = inflater.inflate(R.layout.view_item_home_other_news_show_more, parent, false);
    // addView runs only here, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeOtherNewsShowMoreBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnShowMore;
      final Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ViewItemHomeOtherNewsShowMoreBinding((FrameLayout) rootView, btnShowMore);
    }
    // getResourceName turns the int id into text such as "it.norbero.app:id/btnShowMore".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
