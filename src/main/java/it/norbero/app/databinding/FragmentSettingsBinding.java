/*
 * Wraps the fragment_settings layout: a ConstraintLayout root holding a SwitchCompat, eight
 * TextViews and six plain Views. Either inflate overload feeds bind, which checks all fifteen
 * child IDs under the root in field order. If every one resolves it builds the binding; if one
 * does not, it throws, naming that ID, and the rest are not checked. All fields are final, so a
 * binding keeps the views of the tree it was bound to.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this ID must be a SwitchCompat or a subclass; another type makes the assignment
   * in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchCompat swSettingsNotifications;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtRestoreSubscription;

  @NonNull
  public final TextView txtSettingsCMP;

  @NonNull
  public final TextView txtSettingsNotifications;

  @NonNull
  public final TextView txtSettingsPrivacy;

  @NonNull
  public final TextView txtSettingsTitle;

  @NonNull
  public final TextView txtSettingsVersion;

  /**
   * This and the remaining five fields are typed as plain View, so any view class under their IDs
   * satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View vPremiumSeparator;

  @NonNull
  public final View vRestoreSubscription;

  @NonNull
  public final View vSettingsSeparator1;

  @NonNull
  public final View vSettingsSeparator2;

  @NonNull
  public final View vSettingsSeparator3;

  @NonNull
  public final View vSettingsSeparator4;

  /**
   * Fifteen positional parameters, many of the same type: bind must pass them in exactly this
   * order, since swapping two TextViews or two Views would still compile and silently cross the
   * fields.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swSettingsNotifications, @NonNull TextView textView3,
      @NonNull TextView txtPremium, @NonNull TextView txtRestoreSubscription,
      @NonNull TextView txtSettingsCMP, @NonNull TextView txtSettingsNotifications,
      @NonNull TextView txtSettingsPrivacy, @NonNull TextView txtSettingsTitle,
      @NonNull TextView txtSettingsVersion, @NonNull View vPremiumSeparator,
      @NonNull View vRestoreSubscription, @NonNull View vSettingsSeparator1,
      @NonNull View vSettingsSeparator2, @NonNull View vSettingsSeparator3,
      @NonNull View vSettingsSeparator4) {
    this.rootView = rootView;
    this.swSettingsNotifications = swSettingsNotifications;
    this.textView3 = textView3;
    this.txtPremium = txtPremium;
    this.txtRestoreSubscription = txtRestoreSubscription;
    this.txtSettingsCMP = txtSettingsCMP;
    this.txtSettingsNotifications = txtSettingsNotifications;
    this.txtSettingsPrivacy = txtSettingsPrivacy;
    this.txtSettingsTitle = txtSettingsTitle;
    this.txtSettingsVersion = txtSettingsVersion;
    this.vPremiumSeparator = vPremiumSeparator;
    this.vRestoreSubscription = vRestoreSubscription;
    this.vSettingsSeparator1 = vSettingsSeparator1;
    this.vSettingsSeparator2 = vSettingsSeparator2;
    this.vSettingsSeparator3 = vSettingsSeparator3;
    this.vSettingsSeparator4 = vSettingsSeparator4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching is done in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block to the error below.
    int id;
    // Lookup order decides which ID is reported: if txtSettingsCMP and vSettingsSeparator4 are
    // both missing, the block breaks at txtSettingsCMP and the message names it.
    missingId: {
      id = R.id.swSettingsNotifications;
      SwitchCompat swSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtRestoreSubscription;
      TextView txtRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtRestoreSubscription == null) {
        break missingId;
      }

      id = R.id.txtSettingsCMP;
      TextView txtSettingsCMP = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsCMP == null) {
        break missingId;
      }

      id = R.id.txtSettingsNotifications;
      TextView txtSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.txtSettingsPrivacy;
      TextView txtSettingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSettingsTitle;
      TextView txtSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsTitle == null) {
        break missingId;
      }

      id = R.id.txtSettingsVersion;
      TextView txtSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsVersion == null) {
        break missingId;
      }

      id = R.id.vPremiumSeparator;
      View vPremiumSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumSeparator == null) {
        break missingId;
      }

      id = R.id.vRestoreSubscription;
      View vRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
      if (vRestoreSubscription == null) {
        break missingId;
      }

      id = R.id.vSettingsSeparator1;
      View vSettingsSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSettingsSeparator2;
      View vSettingsSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSeparator2 == null) {
        break missingId;
      }

      id = R.id.vSettingsSeparator3;
      View vSettingsSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSeparator3 == null) {
        break missingId;
      }

      id = R.id.vSettingsSeparator4;
      View vSettingsSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSeparator4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // fifteen lookups succeed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, swSettingsNotifications,
          textView3, txtPremium, txtRestoreSubscription, txtSettingsCMP, txtSettingsNotifications,
          txtSettingsPrivacy, txtSettingsTitle, txtSettingsVersion, vPremiumSeparator,
          vRestoreSubscription, vSettingsSeparator1, vSettingsSeparator2, vSettingsSeparator3,
          vSettingsSeparator4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
