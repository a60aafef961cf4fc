/*
 * Shows a paged list of articles for the category stored in the fragment's arguments, using a
 * controller that keeps every item loaded so far. On view creation it attaches the controller's
 * adapter and a scroll listener to the RecyclerView. The listener asks the presenter for the next
 * page, and the first page is requested only while the controller is empty. Results come back
 * through updateMedias and are appended. Tapping an item navigates to the detail screen with the
 * whole loaded list.
 */
package it.norbero.app.media.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.Shimmer
import it.norbero.app.MainActivity
import it.norbero.app.databinding.FragmentMediaListBinding
import it.norbero.app.mainContainer.ISelectableFragment
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.EndlessRecyclerOnScrollListener

class MediaListFragment : BaseFragment<MediaListContract.View, MediaListContract.Presenter>(),
    MediaListContract.View, ISelectableFragment {

    companion object {
        private const val CATEGORY_KEY = "CATEGORY_KEY"

        /**
         * Use this to create the fragment so the category is in arguments; otherwise loads are
         * requested with a null category.
         */
        fun newInstance(category: String) = MediaListFragment()
            .apply {
                arguments = bundleOf(CATEGORY_KEY to category)
            }
    }

    override val binding: FragmentMediaListBinding by viewBinding(FragmentMediaListBinding::inflate)
    /**
     * Lazy and tied to the fragment, not the view, so loaded items outlive view recreation.
     */
    private val controller by lazy {
        MediaListController {
            showArticle(it)
        }
    }
    private lateinit var layoutManager: LinearLayoutManager
    /** Built once per fragment, like the controller, so a kept list pages on from where it was. */
    private val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(5) {
        // The page number from the listener is passed straight through as the page index.
        override fun onLoadMore(current_page: Int) {
            presenter.loadArticles(arguments?.getString(CATEGORY_KEY), current_page)
        }
    }

    override fun createPresenter() = MediaListContract.Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Skipped when items are already held, such as after returning from the detail screen, so
        // the list is not reloaded from page 0.
        if (controller.mediaList.isNullOrEmpty()) {
            presenter.loadArticles(arguments?.getString(CATEGORY_KEY), 0)
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)

        binding?.run {
            rvMediaList.apply {
                // Inside apply, layoutManager is the RecyclerView's own property, so the
                // fragment's manager is set only when none is attached.
                if (layoutManager == null) layoutManager = this@MediaListFragment.layoutManager
                adapter = controller.adapter
                addOnScrollListener(endlessRecyclerOnScrollListener)
            }

            // Rebuilds models so items the controller already holds appear in the newly created
            // view.
            controller.requestModelBuild()
        }
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws; a snapshot array of all
     * loaded articles goes with the id.
     */
    private fun showArticle(articleId: String) {
        (activity as MainActivity).mainHostFragment?.navigate(
            MainContainerFragmentDirections.actionMainToNewsDetail(
                articleId,
                controller.mediaList.toTypedArray()
            )
        )
    }

    override fun updateMedias(articles: List<Article>?) {
        // A null list is ignored; otherwise items are appended to the controller.
        articles?.run(controller::addMedias)
    }

    override fun showShimmering(isShimmering: Boolean) {
        binding?.run {
            if (isShimmering) {
                // Base alpha 0.7, a 1000 ms cycle and no tilt.
                shimmerMediaList.setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                        .setBaseAlpha(0.7f)
                        .setDuration(1000)
                        .setTilt(0f)
                        .build()
                )
                shimmerMediaList.startShimmer()
            } else {
                shimmerMediaList.stopShimmer()
                // Clearing the shimmer after stopping removes the effect from the content.
                shimmerMediaList.setShimmer(null)
            }
        }
    }

    override fun onFragmentReselected() {
        // Reselecting the tab scrolls back to the first item.
        binding?.rvMediaList?.scrollToPosition(0)
    }
}
