/*
 * A custom view over the photo item layout that loads a thumbnail with Glide and forwards taps on
 * the whole view. PhotosController sets it up through GalleryPhotoViewModel_'s imageUrl and
 * imageClick setters.
 */
package it.norbero.app.media.galleries.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemPhotoBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class GalleryPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemPhotoBinding>(context, attrs, defStyleAttr, ViewItemPhotoBinding::inflate) {

    override var binding: ViewItemPhotoBinding? = null

    fun setImageUrl(imgUrl: CharSequence) {
        // The binding is nullable, so a call made while it is null loads nothing.
        binding?.run {
            GlideApp.with(imgPhoto)
                .load(imgUrl)
                .placeholder(R.drawable.bg_placeholder_square)
                .transforms(CenterCrop(), RoundedCorners(8.px))
                .into(imgPhoto)
        }
    }

    fun setImageClick(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, which then does nothing.
        setOnClickListener { listener?.invoke() }
    }
}
