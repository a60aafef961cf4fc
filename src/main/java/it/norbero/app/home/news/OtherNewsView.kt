/*
 * An Epoxy list row for one other news item, showing a title, a date and a Glide-loaded image,
 * with the whole row as the click target. Each setter reaches its view through a null-safe binding
 * call, so it does nothing while the binding is null. A null image URL clears the image instead of
 * loading one.
 */
package it.norbero.app.home.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.TextProp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemHomeOtherNewsBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class OtherNewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomeOtherNewsBinding>(
    context, attrs, defStyleAttr, ViewItemHomeOtherNewsBinding::inflate
) {

    override var binding: ViewItemHomeOtherNewsBinding? = null

    @TextProp
    fun setTitle(title: CharSequence) {
        binding?.txtOtherNewsTitle?.text = title
    }

    @TextProp
    fun setImageUrl(imgUrl: CharSequence?) {
        // CenterCrop runs first so the image fills the square before RoundedCorners rounds it by
        // 8.px; in the other order, the crop would cut off the rounded corners. The same square
        // placeholder shows while loading and on error.
        binding?.let { binding ->
            // Without a URL the image is cleared instead of loaded, and a pending load is cancelled
            imgUrl?.toString()?.let { url ->
                GlideApp.with(binding.imgOtherNews)
                    .load(url)
                    .placeholder(R.drawable.bg_placeholder_square)
                    .error(R.drawable.bg_placeholder_square)
                    .transforms(CenterCrop(), RoundedCorners(8.px))
                    .into(binding.imgOtherNews)
            } ?: binding.imgOtherNews.let { image ->
                GlideApp.with(image).clear(image)
                // Setting the drawable to null removes the old image, so a recycled row does not
                // keep showing a previous item's image.
                image.setImageDrawable(null)
            }
        }
    }

    @TextProp
    fun setDate(date: CharSequence) {
        binding?.txtOtherNewsDate?.text = date
    }

    @CallbackProp
    fun setArticleClick(listener: (() -> Unit)?) {
        // Each call replaces the earlier listener, so the last callback wins. A null callback
        // leaves the row clickable, but a tap does nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }
}
