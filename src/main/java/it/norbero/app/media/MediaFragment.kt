/*
 * Hosts three pages in a view pager with a linked tab strip, and restyles tab titles as the
 * selection moves. The pages are created once when the object is built and kept in a list. Both
 * the pager adapter and the reselection handler read that list, so they act on the same instances.
 * Once the view exists, the adapter is installed first, and then the tabs are bound to the pager,
 * which takes their titles from the adapter.
 */
package it.norbero.app.media

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import com.google.android.material.tabs.TabLayout
import it.norbero.app.R
import it.norbero.app.databinding.FragmentMediaBinding
import it.norbero.app.mainContainer.ISelectableFragment
import it.norbero.app.media.galleries.GalleriesFragment
import it.norbero.app.media.list.MediaListFragment
import it.norbero.base.BaseFragment
import it.norbero.viewbinding.viewBinding

/**
 * A three-tab screen of media lists. Reselecting this screen is passed on to each child list.
 */
class MediaFragment : BaseFragment<MediaContract.View, MediaContract.Presenter>(), MediaContract.View, ISelectableFragment {
    override fun createPresenter(): MediaContract.Presenter {
        return MediaContract.Presenter()
    }

    override val binding by viewBinding(FragmentMediaBinding::inflate)

    /**
     * Filled in init, so it holds all three pages before any view or adapter exists; its order is
     * the tab order.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Lazy, so the context is read on first use from the tab callbacks or the adapter rather than
     * at construction, when no context is attached yet.
     */
    private val fragmentTitles by lazy {
        context?.let { arrayListOf(it.getString(R.string.media_tab_title_video), it.getString(R.string.media_tab_title_podcast), it.getString(R.string.media_tab_title_galleries)) }
                ?: arrayListOf()
    }

    /**
     * The colors are resolved on first use; without a context they fall back to the platform
     * constants.
     */
    private val blackColor by lazy {
        context?.let { ContextCompat.getColor(it, R.color.black_almost) } ?: Color.BLACK
    }

    private val grayColor by lazy {
        context?.let { ContextCompat.getColor(it, R.color.dull_brown) } ?: Color.GRAY
    }

    init {
        // Category ids of the video and podcast lists, in tab order, then the galleries
        fragments.add(MediaListFragment.newInstance("40"))
        fragments.add(MediaListFragment.newInstance("47"))
        fragments.add(GalleriesFragment())
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupTabLayout, because binding the tabs to the pager reads the
        // adapter's page count and titles.
        setupViewPager()
        setupTabLayout()
    }

    private fun setupTabLayout() {
        binding?.let { binding ->
            binding.tlMedia.setupWithViewPager(binding.vpMedia)
            binding.tlMedia.setTabRippleColor(null)
            binding.tlMedia.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // A tab that leaves the selection gets 12 dp gray text.
                        it.text = Spanny(fragmentTitles[it.position], AbsoluteSizeSpan(12, true), ForegroundColorSpan(grayColor))
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.text = Spanny(fragmentTitles[it.position], AbsoluteSizeSpan(18, true), ForegroundColorSpan(blackColor))
                    }
                }
            })
            // The listener is attached after the pager has already selected tab 0, so that first
            // selection is never reported to it, and its large black style is set here by hand.
            binding.tlMedia.getTabAt(0)?.let {
                it.text = Spanny(fragmentTitles[0], AbsoluteSizeSpan(18, true), ForegroundColorSpan(blackColor))
            }
        }
    }

    private fun setupViewPager() {
        binding?.let { binding ->
            binding.vpMedia.offscreenPageLimit = 2
            binding.vpMedia.adapter = ScreenSlidePagerAdapter(context!!, childFragmentManager)
        }
    }

    private inner class ScreenSlidePagerAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Returns the instance built in init rather than a new one on each call.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentTitles[position]
        }

        // Saved fragment states are dropped from the adapter state
        override fun saveState(): Parcelable {
            return (super.saveState() as Bundle).apply {
                putParcelableArray("states", null)
            }
        }

        /**
         * Fixed at three, and must stay in step with fragments and fragmentTitles.
         */
        override fun getCount() = 3
    }

    override fun onFragmentReselected() {
        // Only children that implement ISelectableFragment are notified; the others are passed
        // over.
        fragments.forEach {
            if (it is ISelectableFragment) it.onFragmentReselected()
        }
    }
}
