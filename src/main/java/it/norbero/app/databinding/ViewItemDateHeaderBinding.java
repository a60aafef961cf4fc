package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_date_header.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeaderDate;

  @NonNull
  public final TextView txtHeaderDay;

  /**
   * Private, so both TextViews are known to be non-null once an instance exists.
   */
  private ViewItemDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeaderDate, @NonNull TextView txtHeaderDay) {
    this.rootView = rootView;
    this.txtHeaderDate = txtHeaderDate;
    this.txtHeaderDay = txtHeaderDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is done below so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.view_item_date_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // txtHeaderDate is checked first. If both views are absent, only txtHeaderDate appears in the
    // error.
    missingId: {
      id = R.id.txtHeaderDate;
      TextView txtHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDate == null) {
        break missingId;
      }

      id = R.id.txtHeaderDay;
      TextView txtHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemDateHeaderBinding((LinearLayout) rootView, txtHeaderDate, txtHeaderDay);
    }
    // The message carries a name of the form package:id/txtHeaderDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
