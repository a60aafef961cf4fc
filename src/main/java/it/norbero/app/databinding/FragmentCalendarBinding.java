/*
 * Binds R.layout.fragment_calendar, whose root must be a ConstraintLayout, to the fields
 * rvCalendar and txtCalendarTitle. inflate hands the inflated root to bind. bind looks up both ids
 * in order and either returns a binding or throws, naming the first id not found.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView txtCalendarTitle;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull TextView txtCalendarTitle) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.txtCalendarTitle = txtCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the layout's own top view. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCalendar;
      // rvCalendar is checked first, so if both views are missing the exception names
      // R.id.rvCalendar.
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.txtCalendarTitle;
      TextView txtCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The ConstraintLayout cast runs last, so a root of
      // another class throws ClassCastException even when both children are present.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, rvCalendar, txtCalendarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
