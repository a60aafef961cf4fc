/*
 * Each builder function creates a new generated model, applies the caller's configuration lambda
 * to it, and adds it to the receiving collector, so a controller can declare models inline.
 */
package it.norbero.app.home.focus

import com.airbnb.epoxy.ModelCollector

// Kotlin extension functions for Epoxy models

fun ModelCollector.homeFocusShowMoreView(modelInitializer: HomeFocusShowMoreViewModelBuilder.() -> Unit) {
  add(HomeFocusShowMoreViewModel_().apply(modelInitializer))
}

fun ModelCollector.homeFocusArticleView(modelInitializer: HomeFocusArticleViewModelBuilder.() -> Unit) {
  add(HomeFocusArticleViewModel_().apply(modelInitializer))
}

fun ModelCollector.homeFocusView(modelInitializer: HomeFocusViewModelBuilder.() -> Unit) {
  add(HomeFocusViewModel_().apply(modelInitializer))
}
