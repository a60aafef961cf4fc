/*
 * Binds a FrameLayout root that also serves as the flPlaceholder field, plus one ImageView child,
 * imgPlaceholder. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up only the image by id, then either returns the holder or throws a NullPointerException naming
 * the image's id.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemHomePlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageView imgPlaceholder;

  private ViewItemHomePlaceholderBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout flPlaceholder, @NonNull final ImageView imgPlaceholder) {
    this.rootView = rootView;
    this.flPlaceholder = flPlaceholder;
    this.imgPlaceholder = imgPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomePlaceholderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomePlaceholderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is used here only for layout params; it receives the view only through addView below,
    // which needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_item_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomePlaceholderBinding bind(@NonNull final View rootView) {
    // On a missing view, breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The root itself is flPlaceholder, so this step cannot miss and never sets id; a root that
      // is not a FrameLayout fails here with ClassCastException before any lookup.
      final FrameLayout flPlaceholder = (FrameLayout) rootView;

      id = R.id.imgPlaceholder;
      final ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      return new ViewItemHomePlaceholderBinding((FrameLayout) rootView, flPlaceholder, imgPlaceholder);
    }
    // Only imgPlaceholder can be named here, as "it.norbero.app:id/imgPlaceholder".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
