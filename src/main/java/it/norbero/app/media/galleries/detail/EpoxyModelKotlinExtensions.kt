/*
 * Lets Epoxy model-building code add a configured GalleryPhotoViewModel_ in DSL style.
 */
package it.norbero.app.media.galleries.detail

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.galleryPhotoView(modelInitializer: GalleryPhotoViewModelBuilder.() -> Unit) {
  add(GalleryPhotoViewModel_().apply { modelInitializer() })
}
