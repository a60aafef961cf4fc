/*
 * Shows one article row with a title, a date, a thumbnail loaded by Glide, and a click callback.
 * Each setter writes to a view in binding and does nothing while binding is null.
 * MediaListController drives these setters through the generated Epoxy model.
 */
package it.norbero.app.media.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemMediaListBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class MediaArticleView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseComponent<ViewItemMediaListBinding>(context, attrs, defStyleAttr, ViewItemMediaListBinding::inflate) {

	override var binding: ViewItemMediaListBinding? = null

	/** Methods */
	fun setTitle(title: CharSequence){
		binding?.txtMediaTitle?.text = title
	}
	
	fun setImageUrl(imgUrl: CharSequence){
		binding?.let {
			// CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
			// image. The placeholder shows until the load finishes.
			GlideApp.with(it.imgMedia).load(imgUrl).placeholder(R.drawable.bg_placeholder_image).transforms(CenterCrop(), RoundedCorners(8.px)).into(it.imgMedia)
		}
	}
	
	fun setDate(date: CharSequence){
		binding?.txtMediaDate?.text = date
	}
	
	fun setArticleClick(listener: (() -> Unit)?){
		// A null listener leaves the row clickable, but a click has no effect.
		setOnClickListener { listener?.invoke() }
	}
}
