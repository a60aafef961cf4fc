/*
 * Wraps the view tree of R.layout.fragment_billing and exposes each required descendant as a final
 * public field, so callers reach the views without their own findViewById calls. Both inflate
 * overloads pass their inflated root to bind. bind resolves every id in a fixed order, then either
 * builds the instance through the private constructor or throws. The fields are set once in the
 * constructor and point into the same tree that getRoot returns. An instance exists only when
 * every required id was found.
 */
package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.norbero.app.R;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as FrameLayout because bind casts the root to that
   * class, so a layout whose top element is another class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.animation_view, whose resource name differs from the field name, so search
   * the layout by that id rather than by this field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout cardOneMonth;

  @NonNull
  public final FrameLayout cardSixMonths;

  @NonNull
  public final FrameLayout cardTwelveMonths;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final ImageView imgSelectedOne;

  @NonNull
  public final ImageView imgSelectedSix;

  @NonNull
  public final ImageView imgSelectedTwelve;

  @NonNull
  public final LinearLayout llOneMonth;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSixMonths;

  @NonNull
  public final LinearLayout llTwelveMonths;

  /**
   * Found as a descendant by R.id.scrollView, unlike the contacts binding, which takes its
   * scrollView from the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAmountOneMonth;

  @NonNull
  public final TextView txtAmountSixMonths;

  @NonNull
  public final TextView txtAmountTwelveMonths;

  @NonNull
  public final TextView txtCurrentAmountMessage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMonthOneMonth;

  @NonNull
  public final TextView txtMonthSixMonths;

  @NonNull
  public final TextView txtMonthTwelveMonth;

  @NonNull
  public final TextView txtMostPopular;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleOneMonth;

  @NonNull
  public final TextView txtTitleSixMonths;

  @NonNull
  public final TextView txtTitleTwelveMonths;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.view. The typed fields are
   * different: a class mismatch on their lookups throws ClassCastException.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null and of the declared class. It only stores references and does no
   * lookups.
   */
  private FragmentBillingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton btnClose,
      @NonNull Button btnContinue, @NonNull FrameLayout cardOneMonth,
      @NonNull FrameLayout cardSixMonths, @NonNull FrameLayout cardTwelveMonths,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flLoader,
      @NonNull ImageView imgSelectedOne, @NonNull ImageView imgSelectedSix,
      @NonNull ImageView imgSelectedTwelve, @NonNull LinearLayout llOneMonth,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llSixMonths,
      @NonNull LinearLayout llTwelveMonths, @NonNull ScrollView scrollView,
      @NonNull TextView txtAmountOneMonth, @NonNull TextView txtAmountSixMonths,
      @NonNull TextView txtAmountTwelveMonths, @NonNull TextView txtCurrentAmountMessage,
      @NonNull TextView txtMessage, @NonNull TextView txtMonthOneMonth,
      @NonNull TextView txtMonthSixMonths, @NonNull TextView txtMonthTwelveMonth,
      @NonNull TextView txtMostPopular, @NonNull TextView txtPrivacy, @NonNull TextView txtRestore,
      @NonNull TextView txtTerms, @NonNull TextView txtTitle, @NonNull TextView txtTitleOneMonth,
      @NonNull TextView txtTitleSixMonths, @NonNull TextView txtTitleTwelveMonths,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.cardOneMonth = cardOneMonth;
    this.cardSixMonths = cardSixMonths;
    this.cardTwelveMonths = cardTwelveMonths;
    this.clParent = clParent;
    this.flLoader = flLoader;
    this.imgSelectedOne = imgSelectedOne;
    this.imgSelectedSix = imgSelectedSix;
    this.imgSelectedTwelve = imgSelectedTwelve;
    this.llOneMonth = llOneMonth;
    this.llParent = llParent;
    this.llSixMonths = llSixMonths;
    this.llTwelveMonths = llTwelveMonths;
    this.scrollView = scrollView;
    this.txtAmountOneMonth = txtAmountOneMonth;
    this.txtAmountSixMonths = txtAmountSixMonths;
    this.txtAmountTwelveMonths = txtAmountTwelveMonths;
    this.txtCurrentAmountMessage = txtCurrentAmountMessage;
    this.txtMessage = txtMessage;
    this.txtMonthOneMonth = txtMonthOneMonth;
    this.txtMonthSixMonths = txtMonthSixMonths;
    this.txtMonthTwelveMonth = txtMonthTwelveMonth;
    this.txtMostPopular = txtMostPopular;
    this.txtPrivacy = txtPrivacy;
    this.txtRestore = txtRestore;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.txtTitleOneMonth = txtTitleOneMonth;
    this.txtTitleSixMonths = txtTitleSixMonths;
    this.txtTitleTwelveMonths = txtTitleTwelveMonths;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no parent to build LayoutParams from, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build LayoutParams and never lets the inflater attach; it attaches by
   * hand when asked. This keeps root as the layout's own top view, which bind needs, because
   * inflate with attach set to true would return the parent instead.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent this line throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id against rootView in declaration order inside the labeled block.
   * Each step writes id before its lookup, so when a lookup returns null and control breaks out,
   * id still names the missing view. Accepts a tree from inflate or any already inflated view of
   * this layout.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // Each typed assignment casts the found view, so a view with this id but an incompatible
      // class throws ClassCastException here rather than the missing-view exception below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        // Leaves the labeled block, skipping every later lookup and the constructor call, and
        // falls through to the exception with id still equal to R.id.animation_view.
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      // Example: if animation_view and btnClose are present but btnContinue is not, control breaks
      // here with id equal to R.id.btnContinue. The exception message then ends with that
      // resource's name, of the form package:id/btnContinue.
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardOneMonth;
      FrameLayout cardOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardOneMonth == null) {
        break missingId;
      }

      id = R.id.cardSixMonths;
      FrameLayout cardSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (cardSixMonths == null) {
        break missingId;
      }

      id = R.id.cardTwelveMonths;
      FrameLayout cardTwelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (cardTwelveMonths == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.flLoader;
      FrameLayout flLoader = ViewBindings.findChildViewById(rootView, id);
      if (flLoader == null) {
        break missingId;
      }

      id = R.id.imgSelectedOne;
      ImageView imgSelectedOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedOne == null) {
        break missingId;
      }

      id = R.id.imgSelectedSix;
      ImageView imgSelectedSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedSix == null) {
        break missingId;
      }

      id = R.id.imgSelectedTwelve;
      ImageView imgSelectedTwelve = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedTwelve == null) {
        break missingId;
      }

      id = R.id.llOneMonth;
      LinearLayout llOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (llOneMonth == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llSixMonths;
      LinearLayout llSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (llSixMonths == null) {
        break missingId;
      }

      id = R.id.llTwelveMonths;
      LinearLayout llTwelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (llTwelveMonths == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAmountOneMonth;
      TextView txtAmountOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOneMonth == null) {
        break missingId;
      }

      id = R.id.txtAmountSixMonths;
      TextView txtAmountSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountSixMonths == null) {
        break missingId;
      }

      id = R.id.txtAmountTwelveMonths;
      TextView txtAmountTwelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTwelveMonths == null) {
        break missingId;
      }

      id = R.id.txtCurrentAmountMessage;
      TextView txtCurrentAmountMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAmountMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMonthOneMonth;
      TextView txtMonthOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOneMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthSixMonths;
      TextView txtMonthSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthSixMonths == null) {
        break missingId;
      }

      id = R.id.txtMonthTwelveMonth;
      TextView txtMonthTwelveMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTwelveMonth == null) {
        break missingId;
      }

      id = R.id.txtMostPopular;
      TextView txtMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (txtMostPopular == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleOneMonth;
      TextView txtTitleOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOneMonth == null) {
        break missingId;
      }

      id = R.id.txtTitleSixMonths;
      TextView txtTitleSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSixMonths == null) {
        break missingId;
      }

      id = R.id.txtTitleTwelveMonths;
      TextView txtTitleTwelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTwelveMonths == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved, so all constructor
      // arguments are non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root only after all lookups pass, so a root that is not a FrameLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentBillingBinding((FrameLayout) rootView, animationView, btnClose, btnContinue,
          cardOneMonth, cardSixMonths, cardTwelveMonths, clParent, flLoader, imgSelectedOne,
          imgSelectedSix, imgSelectedTwelve, llOneMonth, llParent, llSixMonths, llTwelveMonths,
          scrollView, txtAmountOneMonth, txtAmountSixMonths, txtAmountTwelveMonths,
          txtCurrentAmountMessage, txtMessage, txtMonthOneMonth, txtMonthSixMonths,
          txtMonthTwelveMonth, txtMostPopular, txtPrivacy, txtRestore, txtTerms, txtTitle,
          txtTitleOneMonth, txtTitleSixMonths, txtTitleTwelveMonths, view);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, so the error names the missing view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at bind time, so no field is ever left null
    // for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
