/*
 * Wraps the fragment_media layout and holds typed references to its root LinearLayout and to a
 * FrameLayout, a TabLayout and a HackyViewPager inside it. Both inflate overloads end in bind.
 * bind looks up each child by ID under the root and builds an instance only when all three are
 * found; otherwise it throws, naming the missing view.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.norbero.app.R;
import it.norbero.widget.HackyViewPager;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final TabLayout tlMedia;

  @NonNull
  public final HackyViewPager vpMedia;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private FragmentMediaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llContainer,
      @NonNull TabLayout tlMedia, @NonNull HackyViewPager vpMedia) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tlMedia = tlMedia;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block to the error below.
    int id;
    // Lookups run in field order and stop at the first miss: with llContainer and tlMedia present
    // but vpMedia absent, id still holds R.id.vpMedia at the break, so the message names vpMedia.
    missingId: {
      id = R.id.llContainer;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tlMedia;
      TabLayout tlMedia = ViewBindings.findChildViewById(rootView, id);
      if (tlMedia == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      HackyViewPager vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // children were found.
      return new FragmentMediaBinding((LinearLayout) rootView, llContainer, tlMedia, vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
