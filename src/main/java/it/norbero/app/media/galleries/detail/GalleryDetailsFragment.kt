/*
 * Shows one gallery's title, date, photo count and cover image above a three-column photo grid,
 * acting as the View for GalleryDetailsContract. When the view is created, it wires the grid to a
 * PhotosController, hooks up the close button and asks the presenter to load the gallery id taken
 * from the navigation arguments. The presenter then calls back into showShimmering, showGallery
 * and showCarousel. Tapping a photo passes from the controller to presenter.goToCarousel, which
 * navigates to the carousel with the photo array and the tapped position.
 */
package it.norbero.app.media.galleries.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer
import it.norbero.app.GlideApp
import it.norbero.app.databinding.FragmentGalleryDetailsBinding
import it.norbero.base.BaseFragment
import it.norbero.data.models.Gallery
import it.norbero.data.network.sport.SPORTAPI_DATE_FORMAT
import it.norbero.ext.toDate
import it.norbero.ext.toString
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.RoundedCornersTransformation

class GalleryDetailsFragment :
  BaseFragment<GalleryDetailsContract.View, GalleryDetailsContract.Presenter>(),
  GalleryDetailsContract.View {

  /**
   * The binding is nullable, so every UI method here does nothing through binding? when it is
   * null.
   */
  override val binding: FragmentGalleryDetailsBinding? by viewBinding(FragmentGalleryDetailsBinding::inflate)

  override fun createPresenter(): GalleryDetailsContract.Presenter {
    return GalleryDetailsContract.Presenter()
  }

  /**
   * Lazy, so presenter is first read when the controller is first used; photo taps are forwarded
   * to presenter.goToCarousel.
   */
  private val controller: PhotosController by lazy { PhotosController(presenter::goToCarousel) }

  private val args: GalleryDetailsFragmentArgs by navArgs()

  override fun onViewCreated(
    view: android.view.View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The grid and controller are set up before loading starts, so the gallery passed to
    // showGallery reaches an adapter that is already attached.
    setupRecyclerView()
    setupClickListener()
    presenter.loadGallery(args.galleryId)
  }

  private fun setupClickListener() {
    binding?.btnClose?.setOnClickListener {
      findNavController().popBackStack()
    }
  }

  private fun setupRecyclerView() {
    binding?.apply {
      rvGallery.layoutManager = GridLayoutManager(context, 3)
      rvGallery.adapter = controller.adapter
      // This first build runs before any gallery exists; controller.gallery is assigned later, in
      // showGallery.
      controller.requestModelBuild()
    }
  }

  override fun showGallery(gallery: Gallery) {
    binding?.apply {
      txtGalleryTitle.text = gallery.title
      // Reformats the API date to dd/MM/yyyy and falls back to an empty string when toDate yields
      // null.
      txtGalleryDate.text = gallery.date.toDate(SPORTAPI_DATE_FORMAT)?.toString("dd/MM/yyyy") ?: ""
      txtPhotoCount.text = gallery.photos.size.toString()
      // Loads the thumbnail center-cropped with the bottom-corner rounding transformation, and
      // reveals the gradient overlay only once the image is ready.
      GlideApp.with(imgGalleryCover)
        .load(gallery.thumb)
        .listener(object : RequestListener<Drawable> {
          // Returning false leaves failure handling to Glide's normal flow.
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
          ) = false

          override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            // Animates the gradient overlay appearing. Returning false below lets Glide still set
            // the drawable on the target.
            TransitionManager.beginDelayedTransition(
              shimmerLayoutGalleryDetails
            )
            viewGradientLayer.isVisible = true
            return false
          }
        })
        .transforms(
          CenterCrop(),
          RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.BOTTOM)
        )
        .into(imgGalleryCover)
      // Hands the gallery to the photo grid after the header fields are filled.
      controller.gallery = gallery
    }
  }

  override fun showError() {
  }

  /**
   * Starting installs a fresh alpha shimmer with base alpha 0.7, a one-second duration and no
   * tilt. Stopping also clears the shimmer with null.
   */
  override fun showShimmering(isShimmering: Boolean) {
    binding?.apply {
      if (isShimmering) {
        shimmerLayoutGalleryDetails.setShimmer(
          Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(0.7f)
            .setDuration(1000L)
            .setTilt(0f)
            .build()
        )
        shimmerLayoutGalleryDetails.startShimmer()
      } else {
        shimmerLayoutGalleryDetails.stopShimmer()
        shimmerLayoutGalleryDetails.setShimmer(null)
      }
    }
  }

  override fun showCarousel(
    photos: Array<Gallery.Photo>,
    position: Int
  ) {
    // Sends the photo array and the tapped index as navigation arguments to the carousel
    // destination.
    findNavController().navigate(GalleryDetailsFragmentDirections.actionGalleryToCarousel(photos, position))
  }

}
