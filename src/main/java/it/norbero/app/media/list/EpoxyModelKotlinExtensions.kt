/*
 * Adds a MediaArticleViewModel_ to an Epoxy controller, set up by the builder lambda.
 */
package it.norbero.app.media.list

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.mediaArticleView(modelInitializer: MediaArticleViewModelBuilder.() -> Unit) {
	add(MediaArticleViewModel_().apply(modelInitializer))
}
