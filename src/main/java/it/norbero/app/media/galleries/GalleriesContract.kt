package it.norbero.app.media.galleries

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Gallery
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GalleriesContract {

    interface View : BaseContract.BaseView {
        fun showGalleries(galleries: List<Gallery>)
        fun showShimmering(isShimmering: Boolean)
    }

    class Presenter : BaseContract.BasePresenter<View>() {

        private var galleries: List<Gallery>? = null

        /**
         * Shimmer starts only when no list is held yet. The load runs when no list exists or for
         * any page after the first, and always stops the shimmer afterwards.
         */
        fun loadGalleries(currentPage: Int) {
            if (galleries.isNullOrEmpty())
                view?.showShimmering(true)
            if (galleries == null || currentPage != 0) {
                // The view callbacks are posted to the main dispatcher because they touch UI.
                GlobalScope.launch(Dispatchers.Main) {
                    // Page offset: 20 galleries per page
                    val result = SportApiClient().getGalleries(currentPage * 20, 20).awaitResult()
                    if (result is Result.Ok) {
                        result.value.data?.let {
                            galleries = galleries.orEmpty() + it
                            view?.showGalleries(it)
                        }
                    } else if (result is Result.Error) {
                        view?.showError(messageId = R.string.generic_error)
                    }
                    view?.showShimmering(false)
                }
            }
        }


    }

}
