/*
 * Hosts a horizontally scrolling, two-row grid of focus articles driven by a HomeFocusController.
 * During init it creates the layout manager and the controller. After that, the article and click
 * setters forward to that controller, which rebuilds its models. Setter calls made before the
 * controller exists are dropped.
 */
package it.norbero.app.home.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.norbero.app.databinding.ViewItemHomeFocusBinding
import it.norbero.base.BaseComponent
import it.norbero.data.models.Article

class HomeFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomeFocusBinding>(context, attrs, defStyleAttr, ViewItemHomeFocusBinding::inflate) {

    private var articles: List<Article>? = null

    override var binding: ViewItemHomeFocusBinding? = null

    private var focusController: HomeFocusController? = null

    override fun init(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewItemHomeFocusBinding) {
        // setupRecyclerView reads the binding, so it runs after super.init.
        super.init(viewBindingFactory)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // With HORIZONTAL orientation the two spans are rows, so articles fill columns two at a
        // time.
        val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, with 5 articles, positions 0 to 4 each take one row, and position
                // 5, the show-more item, spans both rows.
                return if (position == focusController?.articlesCount) {
                    2
                } else {
                    1
                }
            }
        }
        binding?.rvFocus?.layoutManager = gridLayoutManager

        // An existing controller is kept, so repeating init keeps its articles and listeners.
        focusController = focusController ?: HomeFocusController(emptyList())
        binding?.rvFocus?.adapter = focusController?.adapter
    }

    fun setArticles(articles: List<Article>) {
        this.articles = articles
        focusController?.setArticles(articles)
    }

    fun setArticleClick(listener: ((Article) -> Unit)?) {
        focusController?.clickListener = listener
    }

    fun setOnShowMoreClick(listener: (() -> Unit)?) {
        focusController?.onShowMoreClickListener = listener
    }
}
