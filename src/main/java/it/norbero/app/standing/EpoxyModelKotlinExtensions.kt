package it.norbero.app.standing

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a [StandingViewModel_], configures it with [modelInitializer] and adds it to this collector.
 */
inline fun ModelCollector.standingView(modelInitializer: StandingViewModelBuilder.() -> Unit) {
  add(StandingViewModel_().apply(modelInitializer))
}

/**
 * Builds an [InterStandingViewModel_], configures it with [modelInitializer] and adds it to this collector.
 */
inline fun ModelCollector.interStandingView(modelInitializer: InterStandingViewModelBuilder.() -> Unit) {
  // Epoxy requires every model to carry an id, so modelInitializer is expected to call id(...).
  add(InterStandingViewModel_().apply(modelInitializer))
}
