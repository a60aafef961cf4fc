/*
 * Defines the view contract and a presenter that loads articles page by page. loadArticles turns
 * the page into an offset and fetches either all articles or one category on the main dispatcher.
 * Page 0 replaces the presenter's list and tells the view to scroll up; later pages are appended.
 * A shimmer appears only on a first load that is not a refresh, and both indicators are cleared
 * once the request ends.
 */
package it.norbero.app.news.allnews

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AllNewsContract {
    interface View : BaseContract.BaseView {
        fun showRefreshing(isRefreshing: Boolean)
        fun showShimmering(isShimmering: Boolean)
        fun updateArticles(articles: List<Article>, forceScrollUp: Boolean = false)
        fun addArticles(articles: List<Article>)
    }

    class Presenter : BaseContract.BasePresenter<View>() {
        /**
         * Reassigned on page 0 and extended on later pages.
         */
        var articles: MutableList<Article> = mutableListOf()

        fun loadArticles(category: String?, currentPage: Int, isRefreshing: Boolean = false) {
            // A pull-to-refresh uses its own indicator, so the shimmer is kept for the initial
            // load.
            if (currentPage == 0 && isRefreshing.not()) {
                view?.showShimmering(true)
            }
            // GlobalScope is not tied to the view, so the view is read through the nullable view
            // after the await.
            GlobalScope.launch(Dispatchers.Main) {
                // Page offset: 20 articles per page
                val response = if (category == null) {
                    TCCApiClient()
                        .getArticles(currentPage * TCCApiClient.ARTICLE_PER_QUERY_COUNT)
                        .awaitResult()
                } else {
                    TCCApiClient()
                        .getArticlesByCategory(category, currentPage * TCCApiClient.ARTICLE_PER_QUERY_COUNT)
                        .awaitResult()
                }

                if (response is Result.Ok) {
                    // When the body or its article list is null, nothing is updated, but the
                    // indicators are still cleared.
                    response.value?.articles?.let {
                        if (currentPage == 0) {
                            articles = it.toMutableList()
                            view?.updateArticles(it, true)
                        } else {
                            articles.addAll(it)
                            view?.addArticles(it)
                        }
                    }
                } else if (response is Result.Error) {
                    view?.showError(null, R.string.generic_error)
                }
                // Reached for every result type, including ones neither branch handles.
                view?.showRefreshing(false)
                view?.showShimmering(false)
            }
        }
    }

}
