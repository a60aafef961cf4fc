/*
 * Declares the chainable setup calls for a show-more row model: id overloads set its identity,
 * four listener setters attach lifecycle and visibility callbacks, and spanSizeOverride adjusts
 * its grid width. Each method returns the builder so calls chain before the model is added to an
 * Epoxy controller.
 */
package it.norbero.app.home.focus;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder class for {@link HomeFocusShowMoreViewModel_}.
 */
public interface HomeFocusShowMoreViewModelBuilder {

  HomeFocusShowMoreViewModelBuilder id(long id);

  HomeFocusShowMoreViewModelBuilder id(long id1, long id2);

  HomeFocusShowMoreViewModelBuilder id(CharSequence key);

  HomeFocusShowMoreViewModelBuilder id(CharSequence key, long id2);

  HomeFocusShowMoreViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeFocusShowMoreViewModelBuilder id(Number... ids);

  HomeFocusShowMoreViewModelBuilder onBind(
      OnModelBoundListener<HomeFocusShowMoreViewModel_, HomeFocusShowMoreView> boundListener);

  HomeFocusShowMoreViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeFocusShowMoreViewModel_, HomeFocusShowMoreView> unboundListener);

  HomeFocusShowMoreViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFocusShowMoreViewModel_, HomeFocusShowMoreView> visibilityChangedListener);

  HomeFocusShowMoreViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFocusShowMoreViewModel_, HomeFocusShowMoreView> visibilityStateChangedListener);

  /**
   * The only content setter is this click callback, which takes no arguments and returns Unit, so
   * a Kotlin lambda can be passed directly.
   */
  HomeFocusShowMoreViewModelBuilder onShowMoreClickListener(
      Function0<Unit> onShowMoreClickListener);

  HomeFocusShowMoreViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
