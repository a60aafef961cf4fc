/*
 * Binds the small premium banner, a ConstraintLayout root holding a Button, a logo image, one
 * message text and an underline View. inflate creates the tree and hands it to bind. bind looks
 * each child up by id in order, then either builds the binding through the private constructor or
 * throws naming the first id that was not found. It differs from the large banner in having one
 * text view and a button with a different id.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemPremiumBannerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final View viewUnderline;

  private ViewItemPremiumBannerSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull ImageView imgLogo, @NonNull TextView txtMessage,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.button2 = button2;
    this.imgLogo = imgLogo;
    this.txtMessage = txtMessage;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPremiumBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPremiumBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added only if attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_item_premium_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPremiumBannerSmallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Order is button2, logo, message, underline; for a layout missing both the logo and the
    // underline, the reported id is imgLogo.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children exist; any other root
      // class throws ClassCastException.
      return new ViewItemPremiumBannerSmallBinding((ConstraintLayout) rootView, button2, imgLogo,
          txtMessage, viewUnderline);
    }
    // Runs only after a break, turning the id still held in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
