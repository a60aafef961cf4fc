/*
 * Supplies a ViewPager with one page per article plus a trailing "show more" page. instantiateItem
 * inflates the matching layout, adds it to the container and returns the root view itself as the
 * page key, which isViewFromObject matches by identity and destroyItem removes. Article pages
 * report their article to the listener when clicked; the last page invokes
 * onShowMoreClickListener. setArticles swaps the list and triggers a full page rebuild.
 */
package it.norbero.app.home.prime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import it.norbero.app.databinding.ViewItemPrimeArticleBinding
import it.norbero.app.databinding.ViewItemPrimeShowMoreBinding
import it.norbero.data.models.Article

class PrimeArticlesAdapter(private var articles: List<Article>, private var listener: ((Article) -> Unit)? = null) : PagerAdapter() {

    var onShowMoreClickListener: (() -> Unit)? = null

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Positions below articles.size are articles; the extra page from getCount lands at
        // position == size, e.g. 3 articles give article pages 0–2 and show-more at 3.
        return if (position < articles.size) {
            val article = articles[position]
            val binding = ViewItemPrimeArticleBinding.inflate(LayoutInflater.from(collection.context), collection, false)
            binding.run {
                txtPrimeDate.text = article.parsedDateTime
                txtPrimeTitle.text = article.title
            }

            collection.addView(binding.root)

            // The listener is read when the click happens, so one set later through
            // setOnArticleListener also reaches pages already created.
            binding.root.setOnClickListener {
                if (listener != null) {
                    listener!!.invoke(article)
                }
            }

            binding.root
        } else {
            val binding = ViewItemPrimeShowMoreBinding.inflate(LayoutInflater.from(collection.context), collection, false)

            binding.root.setOnClickListener {
                onShowMoreClickListener?.invoke()
            }

            binding.btnShowMore.setOnClickListener {
                onShowMoreClickListener?.invoke()
            }

            collection.addView(binding.root)

            binding.root
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    // One extra page for the "show more" item
    override fun getCount(): Int {
        return articles.size + 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
     * notifyDataSetChanged, so a new list from setArticles is shown.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun setArticles(articles: List<Article>) {
        this.articles = articles
        notifyDataSetChanged()
    }

    fun setOnArticleListener(listener: ((Article) -> Unit)) {
        this.listener = listener
    }
}
