/*
 * Lets Epoxy builder code add a configured HomeStandingViewModel_ to a collector.
 */
package it.norbero.app.home.ranking

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeStandingView(modelInitializer: HomeStandingViewModelBuilder.() -> Unit) {
  add(HomeStandingViewModel_().apply { modelInitializer() })
}
