/*
 * Turns a list of articles into Epoxy models: one cover card per article, keyed by article id,
 * followed by one show-more item when the list is not empty. Changing the list or either listener
 * requests a fresh build, so the models capture the latest values.
 */
package it.norbero.app.home.cover

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.home.focus.HomeFocusShowMoreViewModel_
import it.norbero.data.models.Article

class HomeCoverController(
    private var articles: List<Article>
) : EpoxyController() {

    var clickListener: ((Article) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onShowMoreClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setArticles(articles: List<Article>) {
        this.articles = articles
        requestModelBuild()
    }

    override fun buildModels() {
        articles.forEach { article ->
            homeCoverArticleView {
                id(article.id)
                article.title?.let { title(it) }
                article.thumb?.let { imageUrl(it) }
                date(article.parsedDateTime)
                articleClick { clickListener?.invoke(article) }
            }
        }

        // For example, three articles give four models, while an empty list gives none, not even
        // show-more.
        if (articles.isNotEmpty()) {
            val showMoreModel = HomeFocusShowMoreViewModel_()
            showMoreModel.id(1000L)
            showMoreModel.onShowMoreClickListener { onShowMoreClickListener?.invoke() }
            add(showMoreModel)
        }
    }

}
