package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_focus_show_more.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemFocusShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowMore;

  /**
   * Private, so an instance always holds a found, non-null btnShowMore.
   */
  private ViewItemFocusShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowMore) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFocusShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFocusShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching here is off so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.view_item_focus_show_more, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFocusShowMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure here names btnShowMore.
    missingId: {
      id = R.id.btnShowMore;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemFocusShowMoreBinding((LinearLayout) rootView, btnShowMore);
    }
    // Gives a name of the form package:id/btnShowMore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
