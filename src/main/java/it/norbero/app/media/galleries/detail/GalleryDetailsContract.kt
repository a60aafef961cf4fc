/*
 * Pairs a gallery detail view with a presenter. The presenter fetches one gallery through the
 * sport API on the main dispatcher and caches it. It then drives the view's shimmer, the gallery
 * display and the carousel navigation.
 */
package it.norbero.app.media.galleries.detail

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Gallery
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GalleryDetailsContract {
  interface View : BaseContract.BaseView {
    fun showGallery(gallery: Gallery)
    fun showError()
    fun showShimmering(isShimmering: Boolean)
    fun showCarousel(
      photos: Array<Gallery.Photo>,
      position: Int
    )
  }

  class Presenter : BaseContract.BasePresenter<View>() {
    /**
     * Set only after a successful load, and goToCarousel reads it, so that method must not run
     * before a gallery has been shown.
     */
    private lateinit var gallery: Gallery
    fun loadGallery(galleryId: String) {
      GlobalScope.launch(Dispatchers.Main) {
        // Once a gallery is cached, a later call shows it again without a network request, for
        // example when the view is recreated and loadGallery runs again.
        if (!::gallery.isInitialized) {
          view?.showShimmering(true)
          val result = SportApiClient().getGallery(galleryId).awaitResult()
          if (result is Result.Ok) {
            // An Ok result with null data leaves the cache empty and shows nothing, but the
            // shimmer still stops below.
            result.value.data?.let {
              gallery = it
              view?.showGallery(gallery = it)
            }
          } else if (result is Result.Error) {
            view?.showError(messageId = R.string.generic_error)
          }
          view?.showShimmering(false)
        } else {
          view?.showGallery(gallery = gallery)
        }
      }
    }

    fun goToCarousel(position: Int) {
      view?.showCarousel(photos = gallery.photos.toTypedArray(), position = position)
    }
  }
}
