/*
 * Loads the stories shown on the interests screen, either from the article list cached in
 * Preferences or, when the last sync is missing or over five minutes old, by fetching every
 * preferred category from TCCApiClient on the IO dispatcher. Fetched results keep only articles
 * newer than one day, are merged, sorted newest first, cached with the sync time, then handed back
 * on the Main dispatcher. Both paths end in filterArticlesAndNotifyView, which reorders articles
 * and tells the view where to start.
 */
package it.norbero.app.interest

import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.models.TCCCategoryResponse
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient
import it.norbero.data.network.tcc.TCC_DATE_FORMAT
import it.norbero.data.storage.Preferences
import it.norbero.ext.day
import it.norbero.ext.minutes
import it.norbero.ext.minus
import it.norbero.ext.pmap
import it.norbero.ext.toDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object InterestsContract {
    interface View : BaseContract.BaseView {
        fun updateStories(parsedArticles: List<Article>, toShowIndex: Int)
    }

    class Presenter : BaseContract.BasePresenter<View>() {
        fun setupInterests() {
            getInterestsArticles()
        }

        private fun getInterestsArticles() {
            if (lastSyncExpired())
                syncInterests()
            else
                getInterestsFromPreferences()
        }

        private fun getInterestsFromPreferences() {
            filterArticlesAndNotifyView(Preferences.getSyncedInterestsArticles())
        }

        private fun syncInterests() {
            val apiClient = TCCApiClient()
            GlobalScope.launch(Dispatchers.IO) {
                val articles = mutableListOf<Article>()
                // runBlocking holds this coroutine until every category result has been merged, so
                // sorting and saving see the complete list.
                runBlocking {
                    val results = Preferences.getPreferredCategories().pmap { name ->
                        apiClient
                            .getArticlesByCategory(name)
                            .awaitResult()
                    }
                    results.forEach { result ->
                        articles.addAll(getLatestArticles(result))
                    }
                }
                // newest articles first
                if (articles.size > 1) {
                    articles.sortWith(Comparator { lhs: Article, rhs: Article ->
                        val ldf = lhs.date?.toDate(TCC_DATE_FORMAT) ?: Date()
                        val rdf = rhs.date?.toDate(TCC_DATE_FORMAT) ?: Date()
                        // Comparing right to left gives descending order: with lhs from yesterday
                        // and rhs from today the result is positive, so lhs goes after rhs.
                        rdf.compareTo(ldf)
                    })
                }
                // Caching before notifying lets a call within five minutes reuse this same list.
                Preferences.saveSyncedInterests(articles)
                Preferences.saveLastInterestSync(Date())

                withContext(Dispatchers.Main) {
                    filterArticlesAndNotifyView(articles)
                }
            }
        }

        fun filterArticlesAndNotifyView(interestsArticles: List<Article>) {
            val viewedArticles = Preferences.getViewedArticles()

            val displayArticles = mutableListOf<Article>()
            displayArticles.addAll(interestsArticles.filter { it.id in viewedArticles })
            // Counts the viewed articles, which is also the index where unviewed ones begin.
            var lastDisplayedPosition = displayArticles.size
            displayArticles.addAll(interestsArticles.filter { it.id !in viewedArticles })

            //is every Article viewed?
            val toShowIndex = if (lastDisplayedPosition == displayArticles.size) {
                // No unviewed article was added, for example five of five viewed or an empty list,
                // so start at the first story.
                0
            } else {
                // With 3 viewed and 2 unviewed articles this is 3, the first unviewed one.
                lastDisplayedPosition
            }

            view?.updateStories(displayArticles, toShowIndex)
        }

        fun getLatestArticles(result: Result<TCCCategoryResponse>): List<Article> {
            if (result is Result.Ok) {
                val value = result.value
                // A null response body counts as no articles.
                var articles = value?.articles ?: listOf()
                articles = articles.filter {
                    val dt = it.date?.toDate(TCC_DATE_FORMAT)
                    // Articles without a date are kept.
                    dt?.after(Date().minus(1.day)) ?: true
                }
                return articles
            }
            // A failed category adds nothing, so the other categories still load.
            return listOf()
        }

        // a sync older than five minutes (or none at all) counts as expired
        private fun lastSyncExpired() =
            Preferences.getLastInterestsSync()?.before(Date().minus(5.minutes)) ?: true
    }
}
