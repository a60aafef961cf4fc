/*
 * Wraps ViewItemHomePlaceholderBinding in a custom view and gives setters for the placeholder
 * image and its margins. Each setter reaches the image through the nullable binding with safe
 * calls, so while binding is null every call does nothing.
 */
package it.norbero.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import it.norbero.app.databinding.ViewItemHomePlaceholderBinding
import it.norbero.base.BaseComponent

class PlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomePlaceholderBinding>(context, attrs, defStyleAttr, ViewItemHomePlaceholderBinding::inflate) {

    override var binding: ViewItemHomePlaceholderBinding? = null
    fun setImageMarginTop(marginTop: Int) {
        binding?.imgPlaceholder?.apply {
            // The cast holds only while imgPlaceholder sits in a FrameLayout; params of any other
            // parent type would throw ClassCastException.
            val params = layoutParams as FrameLayout.LayoutParams
            params.topMargin = marginTop
            // Assigning the changed params back makes the view request a new layout, so the new
            // margin takes effect.
            layoutParams = params
        }
    }

    fun setImageMarginAll(margin: Int?) {
        binding?.imgPlaceholder?.apply {
            // A null margin leaves all four margins as they were.
            margin?.let {
                val params = layoutParams as FrameLayout.LayoutParams
                params.topMargin = it
                params.bottomMargin = it
                params.leftMargin = it
                params.rightMargin = it
                layoutParams = params
            }
        }
    }

    fun setImage(@DrawableRes imageRes: Int) {
        binding?.imgPlaceholder?.setImageResource(imageRes)
    }
}
