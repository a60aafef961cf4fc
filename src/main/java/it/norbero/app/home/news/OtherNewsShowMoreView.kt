/*
 * A clickable "show more" row for Epoxy lists. Its optional callback is attached to both the whole
 * view and its inner button, so a tap on either one runs it.
 */
package it.norbero.app.home.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.CallbackProp
import it.norbero.app.databinding.ViewItemHomeOtherNewsShowMoreBinding
import it.norbero.base.BaseComponent

class OtherNewsShowMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomeOtherNewsShowMoreBinding>(
    context, attrs, defStyleAttr, ViewItemHomeOtherNewsShowMoreBinding::inflate
) {

    /**
     * This starts as null. While it is null, setListener wires up only the outer view and not the
     * button.
     */
    override var binding: ViewItemHomeOtherNewsShowMoreBinding? = null

    @CallbackProp
    fun setListener(listener: (() -> Unit)?) {
        setOnClickListener {
            listener?.invoke()
        }

        // The button needs its own listener because a clickable child takes its taps and does not
        // pass them to the parent's listener.
        binding?.btnShowMore?.setOnClickListener {
            listener?.invoke()
        }
    }
}
