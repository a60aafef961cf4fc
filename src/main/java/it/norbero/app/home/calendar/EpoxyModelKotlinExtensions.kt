/*
 * Lets Epoxy model collectors add a match view model set up through a builder block.
 */
package it.norbero.app.home.calendar

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.matchView(modelInitializer: MatchViewModelBuilder.() -> Unit) {
    add(MatchViewModel_().apply(modelInitializer))
}
