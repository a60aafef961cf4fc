/*
 * Shows the home feed and routes taps from it to other screens. The presenter is asked to load the
 * home data, and updateLists passes the four article lists, the standings and the two banner flags
 * to a HomeController, whose adapter fills the RecyclerView. The controller's callbacks lead back
 * here for navigation and to the presenter for the standings. Pull-to-refresh calls loadHome again
 * with true, and each onResume re-checks the subscription so the controller's premium flag stays
 * current.
 */
package it.norbero.app.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.Shimmer
import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.norbero.app.FCINApplication
import it.norbero.app.MainActivity
import it.norbero.app.databinding.FragmentHomeBinding
import it.norbero.app.mainContainer.ISelectableFragment
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.data.models.Standing
import it.norbero.viewbinding.viewBinding

class HomeFragment : BaseFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View, ISelectableFragment {

    override val binding: FragmentHomeBinding? by viewBinding(FragmentHomeBinding::inflate)

    override fun createPresenter(): HomeContract.Presenter {
        return HomeContract.Presenter()
    }

    /**
     * The controller is created lazily, on its first use. The premium state is read only once, at
     * creation, and from then on only setIsPremium from onResume changes it.
     */
    private val controller:HomeController by lazy {
        HomeController(FCINApplication.instance.isPremiumActive, presenter::showRanking, this::showArticle, this::showMore, this::showPremiumPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the adapter is attached. Because the controller is lazy, a call to
        // updateLists that arrives first still reaches the same controller that setupRecyclerView
        // attaches later.
        presenter.loadHome()

        setupRecyclerView()

        setupListeners()
    }

    private fun setupListeners() {
        binding?.swipeLayout?.apply {
            setOnRefreshListener {
                presenter.loadHome(true)
            }
        }
    }


    private fun setupRecyclerView() {
        binding?.let {
            it.rvHome.layoutManager = LinearLayoutManager(context)
            it.rvHome.adapter = controller.adapter
            // Builds the first models right after the adapter is attached, so the list has content
            // before any data arrives.
            controller.requestModelBuild()
        }
    }

    override fun setIsRefreshing(isRefreshing: Boolean) {
        // After the view is destroyed, binding is null and this does nothing.
        binding?.swipeLayout?.isRefreshing = isRefreshing
    }


    override fun updateLists(
        primeArticles: List<Article>,
        coverArticles: List<Article>,
        focusArticles: List<Article>,
        otherNewsArticles: List<Article>,
        standingList: List<Standing>?,
        shouldShowSmallBanner: Boolean,
        shouldShowBigBanner: Boolean
    ) {

        controller.setData(primeArticles, coverArticles, focusArticles, otherNewsArticles, standingList, shouldShowSmallBanner, shouldShowBigBanner)


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a subscription change made while the fragment was paused, for
        // example on the billing page, reaches the controller.
        FCINApplication.instance.checkSubscription(controller::setIsPremium)
    }

    override fun onFragmentReselected() {
        // Reselecting this tab scrolls the feed back to the top.
        binding?.rvHome?.scrollToPosition(0)
    }

    override fun showRanking(standingList: List<Standing>) {
        // The standings are turned into an array to become a navigation argument. Navigation
        // failures here are swallowed without being recorded, unlike in showArticle.
        standingList?.toTypedArray()?.let {
            try {
                (activity as MainActivity).mainHostFragment?.navigate(MainContainerFragmentDirections.actionMainToStandings(it))
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }

    override fun showShimmering(isShimmering: Boolean) {
        binding?.apply {
            if (isShimmering) {
                // Base alpha 0.7, a 1000 ms cycle and no tilt. The shimmer is built again on each
                // start and cleared on stop.
                shimmerLayoutHome.setShimmer(Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.7f)
                    .setDuration(1000L)
                    .setTilt(0f)
                    .build())
                shimmerLayoutHome.startShimmer()
            } else {
                shimmerLayoutHome.stopShimmer()
                shimmerLayoutHome.setShimmer(null)
            }
        }
    }

    private fun showArticle(articleId: String, articlesList: List<Article>?) {
        try {
            (activity as MainActivity).mainHostFragment?.navigate(MainContainerFragmentDirections.actionMainToNewsDetail(articleId, articlesList?.toTypedArray()))
        } catch (e: Exception) {
            // A failed navigation or a failed cast to MainActivity is reported to Crashlytics
            // instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The safe cast means nothing happens if the activity is not a MainActivity.
     */
    private fun showMore (categoryId: String?) {
        (activity as? MainActivity)?.mainContainer?.goToAllNews(categoryId)
    }

    private fun showPremiumPage () {
       (activity as? MainActivity)?.mainHostFragment?.navigate(MainContainerFragmentDirections.actionMainToBilling())
    }


}
