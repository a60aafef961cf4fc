/*
 * Hosts a list of cover articles in a RecyclerView driven by a HomeCoverController. The controller
 * is created and its adapter is attached during init. After that, the public setters only pass
 * articles and listeners on to the controller. Calls made before init, while the controller is
 * null, are dropped.
 */
package it.norbero.app.home.cover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import it.norbero.app.databinding.ViewItemHomeCoverBinding
import it.norbero.base.BaseComponent
import it.norbero.data.models.Article

class HomeCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponent<ViewItemHomeCoverBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewItemHomeCoverBinding::inflate
) {

    private lateinit var articles: List<Article>

    override var binding: ViewItemHomeCoverBinding? = null

    private var coverController: HomeCoverController? = null

    override fun init(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewItemHomeCoverBinding) {
        super.init(viewBindingFactory)
        // This runs after the base init because it reads binding. If binding is still null at this
        // point, no adapter is attached.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // An existing controller is reused, so a second init keeps the same controller along with
        // its articles and listeners.
        coverController = coverController ?: HomeCoverController(emptyList())
        binding?.rvCover?.adapter = coverController?.adapter
    }

    fun setArticles(articles: List<Article>) {
        this.articles = articles
        coverController?.setArticles(articles)
    }

    fun setArticleClick(listener: ((Article) -> Unit)?) {
        coverController?.clickListener = listener
    }

    fun setOnShowMoreClickListener(listener: (() -> Unit)?) {
        coverController?.onShowMoreClickListener = listener
    }

}
