/*
 * Binds the large premium banner: a ConstraintLayout root holding a discover button, a logo image,
 * two text views and a plain underline View. inflate produces the tree and calls bind. bind checks
 * the five children in declaration order and either passes them to the private constructor or
 * throws with the first missing id's resource name. The class itself sets no text or listeners;
 * callers work through the public fields.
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

public final class ViewItemPremiumBannerBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiscover;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubMessage;

  @NonNull
  public final View viewUnderline;

  private ViewItemPremiumBannerBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiscover, @NonNull ImageView imgLogo, @NonNull TextView txtMessage,
      @NonNull TextView txtSubMessage, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnDiscover = btnDiscover;
    this.imgLogo = imgLogo;
    this.txtMessage = txtMessage;
    this.txtSubMessage = txtSubMessage;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPremiumBannerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPremiumBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the flag check below; passing
    // true there with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_premium_banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPremiumBannerBigBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // The button is checked first and the underline last. If only txtSubMessage were absent, the
    // three lookups before it would pass, and id would hold R.id.txtSubMessage when the block is
    // left.
    missingId: {
      id = R.id.btnDiscover;
      Button btnDiscover = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscover == null) {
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

      id = R.id.txtSubMessage;
      TextView txtSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMessage == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only after all five children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewItemPremiumBannerBigBinding((ConstraintLayout) rootView, btnDiscover, imgLogo,
          txtMessage, txtSubMessage, viewUnderline);
    }
    // getResourceName yields the package:type/entry name for the id that failed, which the
    // exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
