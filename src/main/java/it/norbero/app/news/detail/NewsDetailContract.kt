/*
 * Defines the view contract and presenter for the article-detail screen. The presenter keeps the
 * current article and the list it came from. loadArticle either shows the cached article again or
 * fetches it on the main dispatcher, then sends its fields, prev/next flags, HTML body with links
 * and an optional YouTube id to the view. The next and previous actions find the current article
 * in the list by id and force a reload of its neighbour.
 */
package it.norbero.app.news.detail

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NewsDetailContract {

  interface View : BaseContract.BaseView {

    fun showShimmering(isShimmering: Boolean)

    fun shareArticle(article: Article)

    fun updateArticleDetails(
      section: String?,
      thumb: String?,
      showPrev: Boolean,
      showNext: Boolean,
      author: String?,
      date: String?,
      text: String?,
      title: String?,
      youtubeId: String?
    )
  }

  class Presenter : BaseContract.BasePresenter<View>() {

    /**
     * Set only after a successful fetch; getArticleIndex matches list entries against its id.
     */
    private var article: Article? = null
    private var articles: Array<Article>? = null

    fun loadArticle(
      articleId: String,
      articlesList: Array<Article>?,
      forceRefresh: Boolean = false
    ) {
      this.articles = articlesList
      // With a cached article and no forceRefresh, articleId is ignored and the cached article is
      // shown again, using the new list's prev/next flags.
      if (this.article != null && !forceRefresh) {
        val showPrevNext = getShowPrevNext()
        view?.updateArticleDetails(
          article!!.section,
          article!!.thumb1,
          showPrevNext.first,
          showPrevNext.second,
          article?.author,
          article?.parsedDateTime,
          addLinksToText(article?.text, article?.links?.links),
          article?.title,
          checkAndSetYoutubeVideo(article)
        )
      } else {
        view?.showShimmering(true)
        // Runs on Dispatchers.Main so the view calls happen on the UI thread, while awaitResult
        // suspends until the request ends.
        GlobalScope.launch(Dispatchers.Main) {
          TCCApiClient().getArticleDetail(articleId).awaitResult().apply {
            when (this) {
              is Result.Ok -> {
                // Only the first article of the response is used. An empty or null list shows the
                // generic error and keeps the previous article.
                val article = this.value?.articles?.firstOrNull()
                if (article == null) {
                  view?.showError(null, R.string.generic_error)
                } else {
                  this@Presenter.article = article
                  val showPrevNext = getShowPrevNext()
                  view?.updateArticleDetails(
                    article.section,
                    article.thumb1,
                    showPrevNext.first,
                    showPrevNext.second,
                    article.author,
                    article.parsedDateTime,
                    addLinksToText(article.text, article.links?.links),
                    article.title,
                    checkAndSetYoutubeVideo(article)
                  )
                }
              }
              is Result.Error -> {
                // Falls back to the error name when there is no description (typed errors have an
                // empty one).
                view?.showError(this.error.description?.ifEmpty { null } ?: this.error.name)
              }
            }
          }
          // Shimmering stops after both success and error.
          view?.showShimmering(false)
        }
      }
    }

    private fun addLinksToText(body: String?, links: List<Article.Link>?): String {
      var linksConcat = ""
      links?.forEach {
        val url = it.url
        // Each link becomes an anchor after a line break, and a null label leaves the anchor text
        // empty; body "Hi" with one link (url a, label A) gives Hi<br /><a href="a">A</a>.
        linksConcat += "<br /><a href=\"$url\">${it.link ?: ""}</a>"
      }
      // A null body returns an empty string and drops the links as well.
      return if (body != null) StringBuilder(body).append(linksConcat).toString() else ""
    }

    private fun checkAndSetYoutubeVideo(article: Article?): String? {
      return article?.media?.video?.let {
        if (it.source == "youtube") it.id else null
      }
    }

    // first: previous article available, second: next article available
    private fun getShowPrevNext(): Pair<Boolean, Boolean> {
      // A result of -1 means there is no list or no matching id. Index 0 has a next article only
      // when the list holds more than one.
      return when (getArticleIndex()) {
        -1 -> Pair(false, false)
        // With three items, index 0 gives (false, true), 1 gives (true, true) and 2 gives (true,
        // false). A one-item list matches 0 first and gives (false, false).
        0 -> Pair(false, (articles?.size ?: 0) > 1)
        (articles?.size ?: 0) - 1 -> Pair(true, false)
        else -> Pair(true, true)
      }
    }

    fun shareArticle() {
      article?.apply {
        view?.shareArticle(this)
      }
    }

    fun loadNextArticle() {
      val index = getArticleIndex()
      // Moves on only when the current article is in the list and is not the last. forceRefresh
      // makes loadArticle fetch even though an article is cached.
      if (index >= 0 && index < (articles?.size ?: 0)  - 1) {
        articles?.let {
          it[index + 1]?.id?.apply {
            loadArticle(this, articles, true)
          }
        }
      }
    }

    fun loadPrevArticle() {
      val index = getArticleIndex()
      // Index 0 or -1 means there is no previous article.
      if (index > 0) {
        articles?.let {
          it[index - 1]?.id?.apply {
            loadArticle(this, articles, true)
          }
        }
      }
    }

    private fun getArticleIndex(): Int {
      articles?.let {
        it.forEachIndexed { index, article ->
          if (article.id == this.article?.id) {
            // Returns the first position whose id equals the current article's id.
            return index
          }
        }
        return -1
      }
      return -1
    }

    fun shouldShowPremiumBanner(): Boolean {
      return false
    }

    companion object {
      const val PREMIUM_BANNER_COUNTER = 14
    }
  }
}
