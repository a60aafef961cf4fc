/*
 * Binds the menu item layout: a FrameLayout root that holds a single ImageView. inflate builds the
 * tree and calls bind, which finds the image under the root and wraps both views, or throws naming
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

public final class ViewItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMenuItem;

  private ViewItemMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMenuItem) {
    this.rootView = rootView;
    this.imgMenuItem = imgMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the attach decision stays with the attachToParent flag
    // below; that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Only one check, so any failure here always names imgMenuItem.
    missingId: {
      id = R.id.imgMenuItem;
      ImageView imgMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type makes the cast throw
      // ClassCastException.
      return new ViewItemMenuBinding((FrameLayout) rootView, imgMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
