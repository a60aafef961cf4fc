/*
 * Renders the show-more item at the end of the focus list. One callback is attached both to the
 * whole view and to its inner button.
 */
package it.norbero.app.home.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import it.norbero.app.databinding.ViewItemFocusShowMoreBinding
import it.norbero.base.BaseComponent

class HomeFocusShowMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemFocusShowMoreBinding>(context, attrs, defStyleAttr, ViewItemFocusShowMoreBinding::inflate) {

    override var binding: ViewItemFocusShowMoreBinding? = null

    fun setOnShowMoreClickListener(listener: (() -> Unit)?) {
        setOnClickListener { listener?.invoke() }
        // The button handles its own clicks, so it needs the listener as well as the parent view.
        // This line does nothing while the binding is null.
        binding?.btnShowMore?.setOnClickListener { listener?.invoke() }
    }
}
