/*
 * A card row whose title, subtitle and checkbox state are bound one property at a time. The stored
 * listener is attached again after each programmatic check, so only user changes reach it, and
 * tapping anywhere on the row toggles the checkbox.
 */
package it.norbero.app.interest.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import com.airbnb.epoxy.AfterPropsSet

import it.norbero.app.R
import it.norbero.app.databinding.ViewItemInterestCategoryBinding
import it.norbero.base.BaseComponent

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemInterestCategoryBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewItemInterestCategoryBinding::inflate
) {

    override var binding: ViewItemInterestCategoryBinding? = null
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    fun setTitle(title: CharSequence) {
        binding?.txtCategoryTitle?.text = title
    }

    fun setSubTitle(description: CharSequence) {
        binding?.txtCategorySubTitle?.text = description
    }

    fun setChecked(selected: Boolean) {
        binding?.apply {
            // Detach the listener so that setting the state programmatically does not fire it
            cbCategory.setOnCheckedChangeListener(null)
            cbCategory.isChecked = selected
            cbCategory.setOnCheckedChangeListener(listener)
            if (selected) {
                // Selected rows get the bordered gradient; unselected rows get the plain gradient.
                clCard.setBackgroundResource(R.drawable.horizontal_blue_gradient_bordered)
            } else {
                clCard.setBackgroundResource(R.drawable.horizontal_blue_gradient)
            }
        }
    }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
        // A null listener is only stored, not applied, so the previous listener stays on the
        // checkbox until the next setChecked call.
        listener?.apply {
            binding?.cbCategory?.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Runs after the properties are set. Toggling isChecked here passes through the checkbox's
     * change listener, so tapping the row acts like tapping the checkbox.
     */
    @AfterPropsSet
    fun postBindSetup() {
        setOnClickListener {
            binding?.apply {
                cbCategory.isChecked = !cbCategory.isChecked
            }
        }
    }

}
