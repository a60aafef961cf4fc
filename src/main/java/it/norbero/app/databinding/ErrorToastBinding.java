/*
 * Binds the error_toast layout, whose FrameLayout root holds a single message TextView. inflate
 * creates the views, and bind checks that the TextView exists before wrapping both.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ErrorToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtToastErrorMessage;

  private ErrorToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtToastErrorMessage) {
    this.rootView = rootView;
    this.txtToastErrorMessage = txtToastErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView, which fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtToastErrorMessage;
      TextView txtToastErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtToastErrorMessage == null) {
        break missingId;
      }

      return new ErrorToastBinding((FrameLayout) rootView, txtToastErrorMessage);
    }
    // Throwing here means a layout without txtToastErrorMessage fails at binding time rather than
    // at the first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
