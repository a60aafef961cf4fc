package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_home_cover.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemHomeCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCover;

  /**
   * Private, so an instance always holds a found rvCover.
   */
  private ViewItemHomeCoverBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCover) {
    this.rootView = rootView;
    this.rvCover = rvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the inflater returns this layout's root. The caller's flag is honoured
    // below.
    View root = inflater.inflate(R.layout.view_item_home_cover, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The only lookup, so any failure names rvCover, in the form package:id/rvCover.
    missingId: {
      id = R.id.rvCover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewItemHomeCoverBinding((FrameLayout) rootView, rvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
