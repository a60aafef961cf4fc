/*
 * Builds a placeholder Epoxy model from the caller's block and adds it to the collector.
 */
package it.norbero.widget

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.placeholderView(modelInitializer: PlaceholderViewModelBuilder.() -> Unit) {
    add(PlaceholderViewModel_().apply(modelInitializer))
}
