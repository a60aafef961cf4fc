/*
 * Holds typed references to the views of the activity_main layout. inflate builds the views and
 * passes the root to bind. bind finds the one required child, the fragment container, and wraps it
 * together with the root. A missing child makes bind throw rather than return a partial binding.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FragmentContainerView mainHostFragment;

  @NonNull
  public final FrameLayout rootView;

  private ActivityMainBinding(@NonNull FrameLayout root,
      @NonNull FragmentContainerView mainHostFragment, @NonNull FrameLayout rootView) {
    this.root = root;
    this.mainHostFragment = mainHostFragment;
    // root and rootView are the same FrameLayout, because bind passes the one rootView argument
    // for both.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are resolved against
    // it, and attaching is done separately below. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainHostFragment;
      FragmentContainerView mainHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainHostFragment == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, mainHostFragment, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
