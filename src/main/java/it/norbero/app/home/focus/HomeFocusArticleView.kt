/*
 * Renders one article card with its title, date and a cover image loaded from a URL. The generated
 * Epoxy model calls these setters when it binds. Each setter goes through the nullable binding and
 * does nothing while the binding is null.
 */
package it.norbero.app.home.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemFocusArticleBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class HomeFocusArticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemFocusArticleBinding>(context, attrs, defStyleAttr, ViewItemFocusArticleBinding::inflate) {

     override var binding: ViewItemFocusArticleBinding? = null

     fun setTitle(title: CharSequence) {
          binding?.txtFocusTitle?.text = title
     }

     fun setImageUrl(imgUrl: CharSequence) {
          binding?.also {
               // Glide's request is tied to the image view. The image is center-cropped before the
               // corners are rounded by 8.px, and the placeholder shows until the load finishes.
               GlideApp.with(it.imgCoverThumb)
                    .load(imgUrl)
                    .placeholder(R.drawable.bg_placeholder_image)
                    .transforms(CenterCrop(), RoundedCorners(8.px))
                    .into(it.imgCoverThumb)
          }
     }

     fun setDate(date: CharSequence) {
          binding?.txtFocusDate?.text = date
     }

     fun setArticleClick(listener: (() -> Unit)?) {
          // A null listener still installs a handler that does nothing, so the card remains
          // clickable.
          setOnClickListener { listener?.invoke() }
     }
}
