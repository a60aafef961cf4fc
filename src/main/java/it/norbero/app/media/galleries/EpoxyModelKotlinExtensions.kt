/*
 * Lets a model collector build a gallery model inline and add it.
 */
package it.norbero.app.media.galleries

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.galleryView(modelInitializer: GalleryViewModelBuilder.() -> Unit) {
  val model = GalleryViewModel_()
  model.modelInitializer()
  this.add(model)
}
