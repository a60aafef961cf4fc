/*
 * Builds the rows of the all-news RecyclerView with Epoxy. While the article list is empty it
 * shows eight skeleton placeholders. Otherwise it shows each article and puts a date header before
 * it whenever its day differs from the previous header's day. addArticles appends and setArticles
 * replaces the list, and both request a rebuild; a tap on an article goes to the constructor's
 * listener.
 */
package it.norbero.app.news.allnews

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R
import it.norbero.data.models.Article
import it.norbero.ext.px
import it.norbero.ext.toString
import it.norbero.widget.PlaceholderViewModel_
import it.norbero.widget.placeholderView
import java.util.Date

class AllNewsController(
    private val listener: (article: Article) -> Unit
) : EpoxyController() {
    var articleList = mutableListOf<Article>()

    fun addArticles(articles: List<Article>) {
        articleList.addAll(articles)
        requestModelBuild()
    }

    /**
     * The given list is kept by reference, so later changes to it by the caller show up on the
     * next build.
     */
    fun setArticles(articles: MutableList<Article>) {
        articleList = articles
        requestModelBuild()
    }

    override fun buildModels() {
        // Skeleton
        if (articleList.isEmpty()) {
            // 0..7 is inclusive, so this builds eight rows with ids 0 to 7.
            for (i in 0..7) {
                placeholderView {
                    id(i)
                    image(R.drawable.skeleton_all_news)
                    imageMarginAll(20)
                    if (i == 0) {
                        imageMarginTop(20.px)
                    }
                }
            }
        } else {
            var lastDate: Date? = null
            for (article in articleList) {
                // Days are compared as formatted strings, so a new header appears only when the
                // day changes from the last header. A first article with no parsedDate gets no
                // header, because null equals null.
                if (lastDate?.toString("ddMMyyyy") != article.parsedDate?.toString("ddMMyyyy")) {
                    lastDate = article.parsedDate
                    dateHeaderView {
                        id(lastDate?.toString("ddMMyyyy"))
                        date(lastDate)
                    }
                }
                allNewsArticleView {
                    id(article.id)
                    article.title?.let { title(it) }
                    article.section?.let { category(it) }
                    date(article.parsedDateTime)
                    article.thumb?.let { imageUrl(it) }
                    articleClick { listener.invoke(article) }
                }
            }
        }
    }
}
