/*
 * Binds the main container screen: a ConstraintLayout root with bottom navigation, a floating
 * action button, an overlay FrameLayout and a menu list. inflate builds the view tree, bind checks
 * each view by id and assembles the holder, and getRoot hands back the root for placing in a
 * hierarchy. clMainContainer is the root itself, so it is the same object as rootView.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import it.norbero.app.R;

public final class FragmentMainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BottomNavigationViewEx comes from a third-party library. bind only requires that the view with
   * this id in the layout is of that class.
   */
  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout flOpaqueLayer;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentMainContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull ConstraintLayout clMainContainer,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout flOpaqueLayer,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clMainContainer = clMainContainer;
    this.fab = fab;
    this.flOpaqueLayer = flOpaqueLayer;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below is the single attach
    // point and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Cast instead of looked up, since the child search does not check the root itself. It runs
      // before the fab lookup, so a root of the wrong type throws ClassCastException even if later
      // views are missing.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.flOpaqueLayer;
      FrameLayout flOpaqueLayer = ViewBindings.findChildViewById(rootView, id);
      if (flOpaqueLayer == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      return new FragmentMainContainerBinding((ConstraintLayout) rootView, bottomNavigation,
          clMainContainer, fab, flOpaqueLayer, rvMenu);
    }
    // id holds the last id tried, for example R.id.rvMenu if only the menu list is absent.
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
