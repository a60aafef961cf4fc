/*
 * Binds R.layout.fragment_contacts, whose root must be a ScrollView, to typed fields for its
 * image, text and separator views. inflate passes the inflated root to bind, which looks up each
 * child id in order. The first missing id breaks out to a NullPointerException that names it.
 * scrollView is not looked up by id: bind takes the root itself, so scrollView and getRoot()
 * return the same object.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind passes the one rootView, cast to ScrollView, for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgContactsFacebook;

  @NonNull
  public final ImageView imgContactsInstagram;

  @NonNull
  public final ImageView imgContactsTwitter;

  @NonNull
  public final ImageView imgContactsYoutube;

  /**
   * Can never be missing, because bind assigns it from the root; a layout with no child under
   * R.id.scrollView still binds.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContactsContactUs;

  @NonNull
  public final TextView txtContactsTitle;

  @NonNull
  public final TextView txtContactsVote;

  @NonNull
  public final TextView txtPremium;

  /**
   * Declared as plain View, so any view class under R.id.vContactsSeparator1 is accepted. The
   * other two separator fields work the same way.
   */
  @NonNull
  public final View vContactsSeparator1;

  @NonNull
  public final View vContactsSeparator2;

  @NonNull
  public final View vPremiumSeparator;

  /**
   * Receives the root twice, once as rootView and once as scrollView, both taken from the same
   * object in bind.
   */
  private FragmentContactsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgContactsFacebook, @NonNull ImageView imgContactsInstagram,
      @NonNull ImageView imgContactsTwitter, @NonNull ImageView imgContactsYoutube,
      @NonNull ScrollView scrollView, @NonNull TextView txtContactsContactUs,
      @NonNull TextView txtContactsTitle, @NonNull TextView txtContactsVote,
      @NonNull TextView txtPremium, @NonNull View vContactsSeparator1,
      @NonNull View vContactsSeparator2, @NonNull View vPremiumSeparator) {
    this.rootView = rootView;
    this.imgContactsFacebook = imgContactsFacebook;
    this.imgContactsInstagram = imgContactsInstagram;
    this.imgContactsTwitter = imgContactsTwitter;
    this.imgContactsYoutube = imgContactsYoutube;
    this.scrollView = scrollView;
    this.txtContactsContactUs = txtContactsContactUs;
    this.txtContactsTitle = txtContactsTitle;
    this.txtContactsVote = txtContactsVote;
    this.txtPremium = txtPremium;
    this.vContactsSeparator1 = vContactsSeparator1;
    this.vContactsSeparator2 = vContactsSeparator2;
    this.vPremiumSeparator = vPremiumSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the ScrollView itself. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. id is stored before each lookup, so a break leaves the failing id in place
      // for the error message.
      id = R.id.imgContactsFacebook;
      ImageView imgContactsFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgContactsFacebook == null) {
        break missingId;
      }

      id = R.id.imgContactsInstagram;
      ImageView imgContactsInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgContactsInstagram == null) {
        break missingId;
      }

      id = R.id.imgContactsTwitter;
      ImageView imgContactsTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgContactsTwitter == null) {
        break missingId;
      }

      id = R.id.imgContactsYoutube;
      ImageView imgContactsYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgContactsYoutube == null) {
        break missingId;
      }

      // The root view itself is the scrollView
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the root cast. A root that is not a ScrollView throws
      // ClassCastException before this point, after only the four image lookups have run.
      id = R.id.txtContactsContactUs;
      TextView txtContactsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsContactUs == null) {
        break missingId;
      }

      id = R.id.txtContactsTitle;
      TextView txtContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsTitle == null) {
        break missingId;
      }

      id = R.id.txtContactsVote;
      TextView txtContactsVote = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsVote == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.vContactsSeparator1;
      View vContactsSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vContactsSeparator1 == null) {
        break missingId;
      }

      id = R.id.vContactsSeparator2;
      View vContactsSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vContactsSeparator2 == null) {
        break missingId;
      }

      id = R.id.vPremiumSeparator;
      View vPremiumSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumSeparator == null) {
        break missingId;
      }

      // Casts the same root again. By here the earlier cast has already succeeded, so this one
      // cannot fail.
      return new FragmentContactsBinding((ScrollView) rootView, imgContactsFacebook,
          imgContactsInstagram, imgContactsTwitter, imgContactsYoutube, scrollView,
          txtContactsContactUs, txtContactsTitle, txtContactsVote, txtPremium,
          vContactsSeparator1, vContactsSeparator2, vPremiumSeparator);
    }
    // Reached only by a break. The message gives the resource name of the first id, in lookup
    // order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
