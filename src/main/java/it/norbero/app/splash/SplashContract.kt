/*
 * Fetches the remote config from the sport API on the main dispatcher and uses it to choose the
 * splash screen's next step. If the config holds a minimum Android version above the version fixed
 * in checkVersion, the view is sent to the force-update screen; otherwise the config's categories
 * go to the view. The view calls only checkCategories, and results come back through the View
 * callbacks on the nullable view, so a detached view receives nothing.
 */
package it.norbero.app.splash

import it.norbero.base.BaseContract
import it.norbero.data.models.Category
import it.norbero.data.models.ConfigResponse
import it.norbero.data.models.Version
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SplashContract {

    interface View : BaseContract.BaseView {
        fun onCategoriesDownloaded(categories: Array<Category>?)
        fun goToHome()
        fun showForceUpdate()
    }

    class Presenter : BaseContract.BasePresenter<SplashContract.View>() {

        private fun getCategories() {
            // A failed call hands on a null response, so the view receives null categories and
            // falls back to its own source.
            GlobalScope.launch(Dispatchers.Main) {
                val result = SportApiClient().getConfig().awaitResult()
                checkVersion((result as? Result.Ok)?.value)
            }
        }

        private fun checkVersion(configResponse: ConfigResponse?) {

            // With no config or no minimum version, the categories pass straight through, and they
            // may be null.
            if (configResponse?.androidMinVersion != null) {
                val minVersion = Version.parse(configResponse.androidMinVersion!!)
                val version = Version.parse("5.6.4")
                // When isMinorThen returns true for the fixed version against the minimum, the
                // view gets only showForceUpdate and never receives categories.
                if (version.isMinorThen(minVersion)) {
                    view?.showForceUpdate()
                } else {
                    view?.onCategoriesDownloaded(configResponse!!.categories!!.toTypedArray())
                }
            } else {
                view?.onCategoriesDownloaded(configResponse?.categories?.toTypedArray())
            }
        }

        //region Presenter methods
        fun checkCategories() {
            getCategories()
        }
        //endregion
    }
}
