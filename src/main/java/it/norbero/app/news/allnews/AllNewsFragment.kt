/*
 * Shows a paged list of news articles that can be filtered by category. The presenter loads pages
 * and calls back updateArticles to replace the list or addArticles to append to it; both feed
 * AllNewsController. Scrolling near the end asks for the next page, swipe-to-refresh reloads page
 * 0, and the category dialog sets currentCategoryId, updates the title and reloads. The
 * controller, the scroll listener and the sticky decoration belong to the fragment rather than the
 * view, so a recreated view shows the articles already loaded.
 */
package it.norbero.app.news.allnews

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentAllNewsBinding
import it.norbero.app.mainContainer.ISelectableFragment
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.data.storage.Preferences
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.EndlessRecyclerOnScrollListener
import it.norbero.widget.StickyHeaderItemDecoration
import it.norbero.widget.categories.CategoriesDialog

class AllNewsFragment : BaseFragment<AllNewsContract.View, AllNewsContract.Presenter>(), AllNewsContract.View, ISelectableFragment, CategoriesDialog.OnCategoryDialogClickListener {
    override fun createPresenter(): AllNewsContract.Presenter {
        return AllNewsContract.Presenter()
    }
    /**
     * Created by the first updateArticles and kept for later views; it asks checkIsHeader which
     * rows are headers.
     */
    private var stickyHeaderItemDecoration: StickyHeaderItemDecoration? = null

    override val binding: FragmentAllNewsBinding by viewBinding { FragmentAllNewsBinding.inflate(it) }
    private val args by navArgs<AllNewsFragmentArgs>()
    /**
     * Read once when the fragment is created; updateTitle looks up titles only in this list.
     */
    private val categories = Preferences.getCategories()

    /**
     * Lazy and owned by the fragment, so its article list outlives the view; onViewCreated loads
     * only when that list is empty.
     */
    private val controller: AllNewsController by lazy {
        AllNewsController { showArticle(it) }
    }
    private lateinit var layoutManager: LinearLayoutManager
    // Built once per fragment, so a kept list pages on from where it was when its view returns.
    // No page is asked while only the skeleton shows; page 0's updateArticles starts the paging.
    private val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore(current_page: Int) {
            if (controller.articleList.isNotEmpty()) presenter.loadArticles(currentCategoryId, current_page)
        }
    }
    /**
     * Null means no category filter; a blank id from the dialog is turned into null.
     */
    var currentCategoryId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()

        // The category from the navigation arguments is applied only on the first load, so a
        // category picked later stays when the view is recreated.
        if (controller.articleList.isEmpty()) {
            currentCategoryId = args.categoryId
            presenter.loadArticles(currentCategoryId,0)
        }

        binding?.swipeLayout?.setOnRefreshListener {
            presenter.loadArticles(currentCategoryId, 0,true)
            // Resetting starts the page count over, in step with the reload of page 0.
            endlessRecyclerOnScrollListener.reset()
        }
        updateTitle()
    }

    private fun setupListeners() {
        binding?.apply {
            btnReturnTop.setOnClickListener {
                rvAllNews.scrollToPosition(0)
            }

            rvAllNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true when the list is not at its top, so the
                    // button shows only after the user scrolls down.
                    toggleReturnTopButton(recyclerView.canScrollVertically(-1))
                }
            })

            imgAllNewsFilter.setOnClickListener {
                // An empty string is passed when no category is selected.
                CategoriesDialog.show(this@AllNewsFragment, currentCategoryId ?: "")
            }
        }
    }

    private fun toggleReturnTopButton(showButton: Boolean) {
        binding?.btnReturnTop?.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    private fun setupRecyclerView() {

        layoutManager = LinearLayoutManager(context)

        binding?.run {

            // A layout manager that is already set on the RecyclerView is kept.
            if (rvAllNews.layoutManager == null) {
                rvAllNews.layoutManager = layoutManager
            }

            // Each new RecyclerView needs the fragment's single paging listener attached again.
            rvAllNews.addOnScrollListener(endlessRecyclerOnScrollListener)
            // A kept decoration goes on each new RecyclerView, as updateArticles adds it only once.
            stickyHeaderItemDecoration?.let { rvAllNews.addItemDecoration(it) }
            rvAllNews.adapter = controller.adapter

            // Rebuilding right away shows an already loaded list in the new view without waiting
            // for the presenter.
            controller.requestModelBuild()
        }
    }

     fun checkIsHeader(position: Int): Boolean {
         // A negative position, such as NO_POSITION (-1), returns false without asking the
         // adapter.
         return if (position >= 0) {
             controller.adapter.getModelAtPosition(position) is DateHeaderViewModel_
         } else false
    }

    // ------------------------------------------------------
    //      Callback events
    // ------------------------------------------------------

    fun showArticle(article: Article) {
        try {
            // An article with a null id does nothing; otherwise the detail screen gets the whole
            // loaded list along with the chosen id.
            article.id?.let {
                (activity as MainActivity).mainHostFragment?.navigate(
                    MainContainerFragmentDirections.actionMainToNewsDetail(
                        it,
                        controller.articleList.toTypedArray()
                    )
                )
            }
        } catch (e: Exception) {
            // A failed MainActivity cast or navigation is recorded instead of crashing the app.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    // ------------------------------------------------------
    //      Implemented View Functions
    // ------------------------------------------------------

    override fun showShimmering(isShimmering: Boolean) {
        binding?.apply {
            if (isShimmering) {
                val builder = Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.7f)
                    .setDuration(1000)
                    .setTilt(0f)
                shimmerAllNews.setShimmer(builder.build())
                shimmerAllNews.startShimmer()
            } else {
                shimmerAllNews.stopShimmer()
                shimmerAllNews.setShimmer(null)
            }
        }
    }

    /**
     * Replaces the whole list; the sticky header decoration is first added here, once the list has
     * content.
     */
    override fun updateArticles(articles: List<Article>, forceScrollUp: Boolean) {
        binding?.run {
            if (stickyHeaderItemDecoration == null) {
                stickyHeaderItemDecoration = StickyHeaderItemDecoration({
                    checkIsHeader(it)
                })
                rvAllNews.addItemDecoration(stickyHeaderItemDecoration!!)
            }
            // A replaced list starts paging again from its new first page.
            endlessRecyclerOnScrollListener.reset()
            // The copy gives the controller its own list, separate from the caller's.
            controller.setArticles(articles.toMutableList())
            if (forceScrollUp) {
                rvAllNews.scrollToPosition(0)
            }
        }
    }

    /**
     * Appending leaves the scroll listener's page count as it is, so paging goes on.
     */
    override fun addArticles(articles: List<Article>) {
        controller.addArticles(articles)
    }

    override fun showRefreshing(isRefreshing: Boolean) {
        binding?.swipeLayout?.let {
            it.isRefreshing = isRefreshing
        }
    }

    // ------------------------------------------------------
    //      Other
    // ------------------------------------------------------

    override fun onFragmentReselected() {
        // Scroll to top
         binding?.rvAllNews?.scrollToPosition(0)
    }

    override fun onDialogCategoryClicked(requestCode: Int, id: String) {
        // A blank id, such as "" or " ", clears the filter.
        currentCategoryId = if (id.isBlank()) {
            null
        } else {
            id
        }
        updateTitle()
        // Page 0 of the new category replaces the list through updateArticles.
        presenter.loadArticles(currentCategoryId,0)
    }

    private fun updateTitle() {
        binding?.run {
            // With no filter, or with a category whose title is missing or blank, the default
            // all-news title is shown.
            txtTitle.text = categories.find { it.id == currentCategoryId }?.title?.takeIf { it.isNotBlank() }
                ?: getString(R.string.all_news_title)
        }
    }
}
