/*
 * Loads one page of articles for a category on the main dispatcher. Each loaded page is appended
 * to medias and passed to the view. A failed load shows the generic error instead. Shimmering
 * wraps only the first load.
 */
package it.norbero.app.media.list

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MediaListContract {
	interface View : BaseContract.BaseView {
		fun showShimmering(isShimmering: Boolean)
		fun updateMedias(articles: List<Article>?)
	}
	
	class Presenter : BaseContract.BasePresenter<View>() {
		internal val medias = mutableListOf<Article>()
		fun loadArticles(category: String?, currentPage: Int) {
			// A null category skips the request, so neither the shimmer nor the list changes.
			if (category != null) {
				// Shimmer shows only while medias is still empty, so later pages load without it.
				if(medias.isEmpty()) view?.showShimmering(true)
				GlobalScope.launch(Dispatchers.Main) {
					// The second argument is currentPage × ARTICLE_PER_QUERY_COUNT. For example,
					// page 2 with a count of 10 would pass 20.
					val result = TCCApiClient().getArticlesByCategory(category, currentPage * TCCApiClient.ARTICLE_PER_QUERY_COUNT).awaitResult()
					if (result is Result.Ok) {
						result.value?.articles?.let { medias.addAll(it) }
						view?.updateMedias(result.value?.articles)
					} else if (result is Result.Error) {
						view?.showError(messageId = R.string.generic_error)
					}
					// Runs after either outcome, so the shimmer stops on errors too.
					view?.showShimmering(false)
				}
			}
		}
	}
}
