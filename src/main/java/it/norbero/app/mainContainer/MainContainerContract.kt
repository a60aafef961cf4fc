/*
 * Presenter logic behind the main container's interests button. getInterestsArticles either reuses
 * the articles synced in Preferences or fetches them per preferred category. It then stores them
 * with a sync time and asks the view to flag new ones. onInterestsClicked later reads those same
 * stored articles.
 */
package it.norbero.app.mainContainer

import it.norbero.app.interest.InterestsContract
import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient
import it.norbero.data.storage.Preferences
import it.norbero.ext.minus
import it.norbero.ext.minutes
import it.norbero.ext.pmap
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MainContainerContract {

    interface View : BaseContract.BaseView {
        fun showInterestButtonNew()
        fun goToInterests(interestsArticles: List<Article>)
        fun showInterestSelector()
    }

    class Presenter : BaseContract.BasePresenter<View>() {

        /**
         * Syncs the articles of the preferred categories when forced or when the last sync is older
         * than five minutes, and marks the interests button when one of them is not viewed yet.
         */
        fun getInterestsArticles(force: Boolean = false) {
            // A null last-sync date always refetches. Example: with the last sync at 12:00 and now
            // 12:03, the cutoff is 11:58, so the cached list is used. At 12:06 the cutoff is
            // 12:01, and the articles are fetched again.
            if (!force && Preferences.getLastInterestsSync()?.after(Date().minus(5.minutes)) == true) {
                notifyNewArticles(Preferences.getSyncedInterestsArticles())
                return
            }
            val apiClient = TCCApiClient()
            // Not bound to the presenter, so it can finish after the view is gone. In that case
            // view?. shows nothing.
            GlobalScope.launch(Dispatchers.Main) {
                val articles = Preferences.getPreferredCategories()
                    .pmap { apiClient.getArticlesByCategory(it).awaitResult() }
                    // Same rule as the interests screen: only the last day's articles.
                    .flatMap { InterestsContract.Presenter().getLatestArticles(it) }
                    .sortedByDescending { it.parsedDate }
                // Saved before notifying, so onInterestsClicked hands the view this same list.
                Preferences.saveSyncedInterests(articles.toMutableList())
                Preferences.saveLastInterestSync(Date())
                notifyNewArticles(articles)
            }
        }

        private fun notifyNewArticles(articles: List<Article>) {
            val viewedArticles = Preferences.getViewedArticles()
            // An empty or fully viewed list leaves the button as it is. Nothing here clears the
            // mark.
            if (articles.any { it.id !in viewedArticles }) {
                view?.showInterestButtonNew()
            }
        }

        /**
         * With no preferred categories the user picks some first.
         */
        fun onInterestsClicked(preferredCategories: List<String>) {
            if (preferredCategories.isEmpty()) {
                view?.showInterestSelector()
            } else {
                view?.goToInterests(Preferences.getSyncedInterestsArticles())
            }
        }
    }
}
