package it.norbero.app.media.galleries

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Gallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GalleriesContract {

    interface View : BaseContract.BaseView {
        fun showGalleries(galleries: List<Gallery>)
        fun showShimmering(isShimmering: Boolean)
    }

    class Presenter : BaseContract.BasePresenter<View>() {

        private var newsList: List<Gallery>? = null

        /**
         * Shimmer starts only when no list is held yet. The error branch runs when no list exists
         * or for any page after the first, and always stops the shimmer afterwards.
         */
        fun loadGalleries(current_page: Int) {
            if (newsList.isNullOrEmpty())
                view?.showShimmering(true)
            if (newsList == null || current_page != 0) {
                // The view callbacks are posted to the main dispatcher because they touch UI.
                GlobalScope.launch(Dispatchers.Main) {
                    view?.showError(messageId = R.string.generic_error)
                    view?.showShimmering(false)
                }
            }
        }


    }

}
