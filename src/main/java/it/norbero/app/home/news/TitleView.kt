/*
 * An Epoxy list row that shows a section title looked up from a string resource id.
 */
package it.norbero.app.home.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.ModelProp
import it.norbero.app.databinding.ViewItemHomeTitleBinding
import it.norbero.base.BaseComponent

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomeTitleBinding>(
    context, attrs, defStyleAttr, ViewItemHomeTitleBinding::inflate
) {

    /**
     * This stays null until it is set, and until then setTitle changes nothing.
     */
    override var binding: ViewItemHomeTitleBinding? = null

    @ModelProp
    fun setTitle(@StringRes stringRef: Int) {
        binding?.txtTitle?.text = context.getString(stringRef)
    }
}
