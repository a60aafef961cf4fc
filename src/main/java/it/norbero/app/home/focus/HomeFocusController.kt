/*
 * Turns a list of articles into Epoxy models: one article card per article, then a single
 * show-more item if the list is non-empty. Replacing the list or either listener requests a
 * rebuild, so the built models capture the current callbacks.
 */
package it.norbero.app.home.focus

import com.airbnb.epoxy.EpoxyController

import it.norbero.data.models.Article

class HomeFocusController(private var articles: List<Article>) : EpoxyController() {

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

     /**
      * HomeFocusView compares positions against this count to find the show-more item, which sits
      * right after the last article.
      */
     val articlesCount get() = articles.size

     override fun buildModels() {

          articles.forEach { article ->
               homeFocusArticleView {
                    id(article.id)
                    article.title?.let { title(it) }
                    article.thumb?.let { imageUrl(it) }
                    date(article.parsedDateTime)
                    articleClick { clickListener?.invoke(article) }
               }
          }

          if(articles.isNotEmpty()) {
               homeFocusShowMoreView {
                    // This fixed id must differ from every article id, since Epoxy models in one
                    // build need distinct ids.
                    id(1000)
                    onShowMoreClickListener { this@HomeFocusController.onShowMoreClickListener?.invoke() }
               }
          }
     }
}
