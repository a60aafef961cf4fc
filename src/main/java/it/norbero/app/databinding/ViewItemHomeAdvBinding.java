package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_home_adv.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemHomeAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  /**
   * Both fields end up as the same object, because bind passes the root for each.
   */
  private ViewItemHomeAdvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdView) {
    this.rootView = rootView;
    this.flAdView = flAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_home_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeAdvBinding bind(@NonNull View rootView) {
    // The cast below lets null through. Without this check, a null root would reach the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the ad container.
    FrameLayout flAdView = (FrameLayout) rootView;
    // No child lookup is made, so this binding cannot fail for a missing ID. A root that is not a
    // FrameLayout throws ClassCastException at the cast.
    return new ViewItemHomeAdvBinding((FrameLayout) rootView, flAdView);
  }
}
