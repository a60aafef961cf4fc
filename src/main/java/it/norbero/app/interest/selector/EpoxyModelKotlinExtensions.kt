/*
 * Lets a controller add a configured category view model inline.
 */
package it.norbero.app.interest.selector

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.categoryView(modelInitializer: CategoryViewModelBuilder.() -> Unit){
  add(CategoryViewModel_().apply(modelInitializer))
}
