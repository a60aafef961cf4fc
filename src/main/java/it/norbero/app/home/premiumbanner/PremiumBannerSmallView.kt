/*
 * Renders the small premium banner as an Epoxy view whose layout BaseComponent inflates. It sends
 * taps on button2 and on the whole banner to the same callback.
 */
package it.norbero.app.home.premiumbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import it.norbero.app.databinding.ViewItemPremiumBannerSmallBinding
import it.norbero.base.BaseComponent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumBannerSmallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemPremiumBannerSmallBinding>(
    context, attrs, defStyleAttr, ViewItemPremiumBannerSmallBinding::inflate
) {

    override var binding: ViewItemPremiumBannerSmallBinding? = null

    /**
     * A null listener still installs both handlers, and they then do nothing. While binding is
     * null, only the whole-banner handler is set.
     */
    @CallbackProp
    fun setBannerClick(listener: (() -> Unit)?) {
        binding?.button2?.setOnClickListener {
            listener?.invoke()
        }
        setOnClickListener {
            listener?.invoke()
        }
    }
}
