/*
 * A list item view for an article, filled through setters that write title, date and category text
 * and load the image. Each setter does nothing while the binding is null. The click handler is set
 * on the whole item.
 */
package it.norbero.app.news.allnews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemAllNewsArticleBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class AllNewsArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemAllNewsArticleBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewItemAllNewsArticleBinding::inflate
) {
    override var binding: ViewItemAllNewsArticleBinding? = null

    fun setTitle(title: CharSequence) {
        title.let {
            binding?.txtArticleTitle?.text = it
        }
    }

    fun setImageUrl(imgUrl: CharSequence) {
        // The placeholder shows until the load finishes; the image is cropped to fill first, then
        // given corners of 8.px.
        binding?.let {
            GlideApp.with(it.imgArticle)
                .load(imgUrl)
                .placeholder(R.drawable.bg_placeholder_image)
                .transforms(CenterCrop(), RoundedCorners(8.px))
                .into(it.imgArticle)
        }
    }

    fun setDate(date: CharSequence) {
        date.let {
            binding?.txtArticleDate?.text = it
        }
    }

    fun setCategory(category: CharSequence) {
        category.let {
            binding?.txtArticleCategory?.text = it
        }
    }

    fun setArticleClick(listener: (() -> Unit)?) {
        // Setting a listener makes the view clickable, so passing null leaves a clickable item
        // that does nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }
}
