/*
 * Binds the media list item, a LinearLayout root holding one image and two text views for a media
 * entry's picture, date and title. The inflate overloads produce the view tree and pass it to
 * bind. bind checks each child in turn and either returns a binding whose fields hold those views
 * or throws, naming the first absent id.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class ViewItemMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final TextView txtMediaDate;

  @NonNull
  public final TextView txtMediaTitle;

  private ViewItemMediaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMedia,
      @NonNull TextView txtMediaDate, @NonNull TextView txtMediaTitle) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.txtMediaDate = txtMediaDate;
    this.txtMediaTitle = txtMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMediaListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Three lookups in the order image, date, title; a layout lacking both texts reports
    // txtMediaDate, because that check comes first.
    missingId: {
      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.txtMediaDate;
      TextView txtMediaDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaDate == null) {
        break missingId;
      }

      id = R.id.txtMediaTitle;
      TextView txtMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children have been found.
      return new ViewItemMediaListBinding((LinearLayout) rootView, imgMedia, txtMediaDate,
          txtMediaTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
