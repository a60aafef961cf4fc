/*
 * Shows gallery photos full-screen in a ViewPager above an Epoxy thumbnail strip, both fed from
 * the same navigation-argument array. The pager drives selection: each page change stores the
 * position in the controller, which rebuilds its highlight, and scrolls the strip. A thumbnail tap
 * swipes the pager, which then fires that same page change. The close button pops the back stack,
 * and the share button sends the current photo's description and url through a chooser.
 */
package it.norbero.app.media.galleries.photocarousel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import it.norbero.app.R
import it.norbero.app.databinding.FragmentPhotoCarouselBinding
import it.norbero.base.BaseFragment
import it.norbero.viewbinding.viewBinding

class PhotoCarouselFragment :
    BaseFragment<PhotoCarouselContract.View, PhotoCarouselContract.Presenter>(),
    PhotoCarouselContract.View {

    override val binding by viewBinding(FragmentPhotoCarouselBinding::inflate)

    private val args: PhotoCarouselFragmentArgs by navArgs()
    private val adapter: PhotoPagerAdapter by lazy { PhotoPagerAdapter(args.photos) }
    private val controller: PhotoCarouselController by lazy {
        PhotoCarouselController(args.photos) {
            // The binding is null once the view is gone, so a late tap does nothing.
            binding?.vpPhotoCarousel?.setCurrentItem(it, true)
        }
    }

    override fun createPresenter(): PhotoCarouselContract.Presenter =
        PhotoCarouselContract.Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        setupRecyclerView()
        setupClickListeners()

        // Set after the page listener is attached so that opening on a later photo can reach the
        // controller and strip through onPageSelected.
        binding?.vpPhotoCarousel?.currentItem = args.selectedPosition
    }

    private fun setupClickListeners() {
        binding?.apply {
            imgClose.setOnClickListener {
                findNavController().popBackStack()
            }

            imgShare.setOnClickListener {
                shareImage()
            }
        }
    }

    private fun shareImage() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The current photo comes from controller.selectedPosition, which changes only in
            // onPageSelected.
            putExtra(Intent.EXTRA_SUBJECT, args.photos[controller.selectedPosition].description)
            putExtra(Intent.EXTRA_TEXT, args.photos[controller.selectedPosition].url)
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.news_detail_share))
        startActivity(shareIntent)
    }

    private fun setupViewPager() {
        binding?.apply {
            vpPhotoCarousel.adapter = adapter
            vpPhotoCarousel.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    controller.selectedPosition = position
                    rvPhotoPreview.scrollToPosition(position)
                }
            })
        }
    }

    private fun setupRecyclerView() {
        binding?.rvPhotoPreview?.adapter = controller.adapter
        // Builds the first set of models, since the selectedPosition setter only rebuilds on
        // assignment.
        controller.requestModelBuild()
    }
}
