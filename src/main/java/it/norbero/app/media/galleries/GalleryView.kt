/*
 * Gallery tile view whose setters Epoxy calls from the generated model. The title and date setters
 * set text, the image URL setter starts a Glide load, and the click callback becomes the click
 * listener of the whole view. The gradient overlay is hidden when a load begins and shown only
 * once the image is ready.
 */
package it.norbero.app.media.galleries

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.TextProp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemGalleryBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class GalleryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemGalleryBinding>(context, attrs, defStyleAttr, ViewItemGalleryBinding::inflate) {

    /**
     * Each setter does nothing while this is null.
     */
    override var binding: ViewItemGalleryBinding? = null

    @TextProp
    fun setTitle(title: CharSequence) {
        binding?.txtTitle?.text = title
    }

    @TextProp
    fun setImageUrl(imgUrl: CharSequence) {
        binding?.apply {
            imgGradient.visibility = View.GONE
            GlideApp.with(imgGallery)
                .load(imgUrl)
                .placeholder(R.drawable.bg_placeholder_square)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide update the target as it normally would.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imgGradient.visibility = View.VISIBLE
                        return false
                    }
                })
                .transforms(CenterCrop(), RoundedCorners(8.px))
                .into(imgGallery)
        }
    }

    @TextProp
    fun setDate(date: CharSequence) {
        binding?.txtDate?.text = date
    }

    @CallbackProp
    fun setGalleryClick(listener: (() -> Unit)?) {
        // A null callback still installs a listener, so the view stays clickable but does nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }
}
