/*
 * Displays one cover article card with a title, a date and a thumbnail, and forwards taps anywhere
 * on the card to a listener. Setters do nothing while the binding is null.
 */
package it.norbero.app.home.cover

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemCoverArticleBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class HomeCoverArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponent<ViewItemCoverArticleBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewItemCoverArticleBinding::inflate
) {

    override var binding: ViewItemCoverArticleBinding? = null

    fun setTitle(title: CharSequence) {
        binding?.txtCovertTitle?.text = title
    }

    fun setImageUrl(imgUrl: CharSequence) {
        binding?.run {
            // The image is center-cropped first, then its corners are rounded with a radius of
            // 8.px, so the rounding follows the cropped frame.
            GlideApp.with(imgCoverThumb)
                .load(imgUrl)
                .placeholder(R.drawable.bg_placeholder_image)
                .transforms(CenterCrop(), RoundedCorners(8.px))
                .into(imgCoverThumb)
        }
    }

    fun setDate(date: CharSequence) {
        binding?.txtCoverDate?.text = date
    }

    fun setArticleClick(listener: (() -> Unit)?) {
        // A click listener is always installed, so the card stays clickable even when null is
        // passed, and the tap then does nothing.
        setOnClickListener { listener?.invoke() }
    }
}
