/*
 * Extends Epoxy's ModelCollector with builder-style functions that each create one generated
 * model, run the caller's initializer block on it, and then add it to the collector.
 */
package it.norbero.app.home.news

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.otherNewsShowMoreView(modelInitializer: OtherNewsShowMoreViewModelBuilder.() -> Unit) {
    add(OtherNewsShowMoreViewModel_().apply(modelInitializer))
}

fun ModelCollector.titleView(modelInitializer: TitleViewModelBuilder.() -> Unit) {
    add(TitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.otherNewsView(modelInitializer: OtherNewsViewModelBuilder.() -> Unit) {
    add(OtherNewsViewModel_().apply(modelInitializer))
}
