/*
 * Shows one photo in a carousel. setImageUrl loads the URL with Glide into imgPhoto, rounding the
 * corners by 8 converted through px. setCurrentlySelected hides the cover gradient only on the
 * selected photo. Each setter does nothing while binding is null.
 */
package it.norbero.app.media.galleries.photocarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.databinding.ViewItemPhotoCarouselBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class PhotoView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseComponent<ViewItemPhotoCarouselBinding>(context, attrs, defStyleAttr, ViewItemPhotoCarouselBinding::inflate) {

	override var binding: ViewItemPhotoCarouselBinding? = null

	/** Methods */
	fun setImageUrl(imgUrl: CharSequence){
		binding?.let {
			GlideApp.with(it.imgPhoto).load(imgUrl).transforms(RoundedCorners(8.px)).into(it.imgPhoto)
		}
	}
	
	fun setImageClick(listener: (() -> Unit)?){
		// The listener is read at click time, so passing null leaves the view clickable but a
		// click does nothing.
		setOnClickListener { listener?.invoke() }
	}
	
	fun setCurrentlySelected(selected: Boolean) {
		binding?.viewCoverGradient?.visibility = if(selected) View.GONE else View.VISIBLE
	}
}
