/*
 * Renders the big premium banner as an Epoxy view whose layout BaseComponent inflates. It sends
 * taps on the discover button and on the whole banner to the same callback.
 */
package it.norbero.app.home.premiumbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import it.norbero.app.databinding.ViewItemPremiumBannerBigBinding
import it.norbero.base.BaseComponent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumBannerBigView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemPremiumBannerBigBinding>(
    context, attrs, defStyleAttr, ViewItemPremiumBannerBigBinding::inflate
) {

    override var binding: ViewItemPremiumBannerBigBinding? = null

    /**
     * A null listener still installs both handlers, and they then do nothing. While binding is
     * null, only the whole-banner handler is set.
     */
    @CallbackProp
    fun setBannerClick(listener: (() -> Unit)?) {
        binding?.btnDiscover?.setOnClickListener {
            listener?.invoke()
        }
        setOnClickListener {
            listener?.invoke()
        }
    }
}
