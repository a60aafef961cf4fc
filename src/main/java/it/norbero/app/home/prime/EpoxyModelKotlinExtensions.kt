/*
 * Adds a HomePrimeView Epoxy model, configured through its generated builder, to a collector.
 */
package it.norbero.app.home.prime

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homePrimeView(modelInitializer: HomePrimeViewModelBuilder.() -> Unit) {
    add(HomePrimeViewModel_().apply(modelInitializer))
}
