/*
 * Declares the chainable setters for a small premium-banner list model, so one expression can set
 * its id, its bind, unbind and visibility listeners, its banner click action and its span
 * override. Every setter returns the builder, so calls can follow one another in any order.
 * PremiumBannerSmallViewModel_ implements each of them.
 */
package it.norbero.app.home.premiumbanner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface to ease in generating a chain of method calls to set attributes, avoiding the
 * need to split it across multiple variable assignments.
 */
public interface PremiumBannerSmallViewModelBuilder
    {

  PremiumBannerSmallViewModelBuilder id(long id);

  PremiumBannerSmallViewModelBuilder id(long id1, long id2);

  PremiumBannerSmallViewModelBuilder id(CharSequence id);

  PremiumBannerSmallViewModelBuilder id(CharSequence id1, long id2);

  /**
   * Takes one or more character-sequence keys, with at least the first one required, and combines
   * them into a single model id.
   */
  PremiumBannerSmallViewModelBuilder id(CharSequence id1, CharSequence... idN);

  PremiumBannerSmallViewModelBuilder id(Number... ids);

  PremiumBannerSmallViewModelBuilder onBind(
      OnModelBoundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener);

  PremiumBannerSmallViewModelBuilder onUnbind(
      OnModelUnboundListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView> listener);

  PremiumBannerSmallViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView>
          listener);

  PremiumBannerSmallViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumBannerSmallViewModel_, PremiumBannerSmallView>
          listener);

  /**
   * Sets the no-argument action that is stored on the model and handed to the banner view when it
   * is bound.
   */
  PremiumBannerSmallViewModelBuilder bannerClick(Function0<Unit> bannerClick);

  PremiumBannerSmallViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
