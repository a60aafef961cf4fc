/*
 * Each builder creates a cover model, applies the given initializer to it, then adds it to the
 * collector, as buildModels in the cover controller does.
 */
package it.norbero.app.home.cover

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.homeCoverArticleView(modelInitializer: HomeCoverArticleViewModelBuilder.() -> Unit) {
  val model = HomeCoverArticleViewModel_()
  model.modelInitializer()
  add(model)
}

inline fun ModelCollector.homeCoverView(modelInitializer: HomeCoverViewModelBuilder.() -> Unit) {
  val model = HomeCoverViewModel_()
  model.modelInitializer()
  add(model)
}
