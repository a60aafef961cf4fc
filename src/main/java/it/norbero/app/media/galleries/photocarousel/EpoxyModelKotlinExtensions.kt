/*
 * Lets Epoxy model-building code create, configure and add a PhotoViewModel_ in one block.
 */
package it.norbero.app.media.galleries.photocarousel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.photoView(modelInitializer: PhotoViewModelBuilder.() -> Unit) {
    add(PhotoViewModel_().apply(modelInitializer))
}
