/*
 * An Epoxy model view for one menu entry. The icon prop sets the image through the view binding.
 * The click callback prop forwards clicks on the whole view to the given listener.
 */
package it.norbero.app.mainContainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import it.norbero.app.databinding.ViewItemMenuBinding
import it.norbero.base.BaseComponent

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponent<ViewItemMenuBinding>(context, attrs, defStyleAttr, ViewItemMenuBinding::inflate) {

    override var binding: ViewItemMenuBinding? = null

    @ModelProp
    fun setIcon(resId: Int) {
        // While binding is null, the icon is not set.
        binding?.imgMenuItem?.setImageResource(resId)
    }

    @CallbackProp
    fun setMenuClick(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, which then does nothing.
        this.setOnClickListener {
            listener?.invoke()
        }
    }

}
