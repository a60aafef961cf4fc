/*
 * Shows a two-column grid of galleries that grows page by page as the user scrolls. When the view
 * is created, it wires the recycler view to the controller's adapter and to the scroll listener,
 * then asks the presenter for page 0; later pages come from the scroll listener. The presenter
 * calls back into showGalleries, which appends to the controller, and into showShimmering, which
 * starts or stops the shimmer layout. Tapping a tile navigates to the gallery screen through the
 * activity's host fragment, and reselecting the tab scrolls back to the top.
 */
package it.norbero.app.media.galleries

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.Shimmer
import it.norbero.app.MainActivity
import it.norbero.app.databinding.FragmentGalleriesBinding
import it.norbero.app.mainContainer.ISelectableFragment
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Gallery
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.EndlessRecyclerOnScrollListener

class GalleriesFragment : BaseFragment<GalleriesContract.View, GalleriesContract.Presenter>(),
    GalleriesContract.View, ISelectableFragment {

    override val binding: FragmentGalleriesBinding? by viewBinding(FragmentGalleriesBinding::inflate)
    // Each page request from the scroll listener goes to the presenter. The initial page 0 is
    // requested separately in onViewCreated. Built once per fragment, so a kept list pages on.
    private val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore(current_page: Int) {
            presenter.loadGalleries(current_page)
        }
    }
    /**
     * Created lazily with an empty list that the controller then owns; it lives as long as the
     * fragment instance, not the view, so galleries already added are kept.
     */
    private val controller: GalleryController by lazy {
        GalleryController(galleries = arrayListOf(),
            listener = ::goToGallery
        )
    }

    private fun goToGallery(galleryId : String) {
        // Any exception from the activity cast or from navigation is caught, so the tap then does
        // nothing.
        try {
            val mainContainerFragment = (activity as MainActivity).mainHostFragment
            mainContainerFragment?.navigate(
                MainContainerFragmentDirections.actionMainToGallery(galleryId)
            )
        } catch (_: Exception) {
        }
    }

    override fun createPresenter(): GalleriesContract.Presenter {
        return GalleriesContract.Presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        presenter.loadGalleries(0)
    }

    private fun setupRecyclerView() {
        // Nothing is set up while the view binding is absent.
        binding?.let {
            val layoutManager = GridLayoutManager(context, 2)
            it.rvGalleries.layoutManager = layoutManager
            it.rvGalleries.adapter = controller.adapter
            it.rvGalleries.addOnScrollListener(endlessRecyclerOnScrollListener)
            // Builds models right away so the placeholder tiles show before any data arrives.
            controller.requestModelBuild()
        }
    }

    override fun showGalleries(galleries: List<Gallery>) {
        controller.addGalleries(galleries)
    }

    override fun showShimmering(isShimmering: Boolean) {
        binding?.let {
            if (isShimmering) {
                val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.7f)
                    .setDuration(1000)
                    .setTilt(0f)
                it.shimmerGalleries.setShimmer(shimmerBuilder.build())
                it.shimmerGalleries.startShimmer()
            } else {
                // Clearing the shimmer after stopping removes the highlight effect from the
                // content.
                it.shimmerGalleries.stopShimmer()
                it.shimmerGalleries.setShimmer(null)
            }
        }
    }

    override fun onFragmentReselected() {
        binding?.rvGalleries?.scrollToPosition(0)
    }
}
