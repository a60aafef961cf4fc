/*
 * Lets Epoxy model collectors add an ad view model set up through a builder block.
 */
package it.norbero.app.home.adv

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.advView(modelInitializer: AdvViewModelBuilder.() -> Unit) {
    add(AdvViewModel_().apply(modelInitializer))
}
