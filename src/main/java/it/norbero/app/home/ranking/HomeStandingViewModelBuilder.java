/*
 * Chainable setters that HomeStandingViewModel_ implements: an Epoxy id, the required standings
 * list and an optional no-argument callback. Function0<Unit> is how Java sees a Kotlin () -> Unit.
 */
package it.norbero.app.home.ranking;

import it.norbero.data.models.Standing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for the Epoxy model of the HomeStandingView class.
 */
public interface HomeStandingViewModelBuilder {
  HomeStandingViewModelBuilder id(CharSequence id);

  /**
   * <i>Required.</i>
   *
   * @param value the value for standings
   */
  HomeStandingViewModelBuilder standings(List<Standing> value);

  /**
   * <i>Optional</i>: Default value is null
   *
   * @param value the value for onShowRankingListener
   */
  HomeStandingViewModelBuilder onShowRankingListener(Function0<Unit> value);
}
