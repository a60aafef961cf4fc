/*
 * Hosts one banner ad inside a frame. setAdvParameters clears the frame, builds an ad view from
 * the given unit id and size, adds it to the frame and starts a load with a default request. It
 * only acts while binding is non-null, so it must be called after binding holds an inflated
 * layout.
 */
package it.norbero.app.home.adv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import it.norbero.app.databinding.ViewItemHomeAdvBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.px

class AdvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomeAdvBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewItemHomeAdvBinding::inflate
) {

    override var binding: ViewItemHomeAdvBinding? = null

    fun setAdvParameters(advParameters: AdvParameters) {
        binding?.let {
            // Clearing first means that setting new parameters replaces the old ad view rather
            // than stacking a second one.
            it.flAdView.removeAllViews()

            val adView = AdView(context).apply {
                adSize = advParameters.adSize
                adUnitId = advParameters.adUnitId
                // The width fills the parent, and the height is the ad size's height converted
                // with px, so the frame is sized to the banner.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, advParameters.adSize.height.px)
            }

            it.flAdView.addView(adView)

            adView.loadAd(AdRequest.Builder().build())
        }
    }

    data class AdvParameters(val adUnitId: String, val adSize: AdSize)
    enum class AdvFormat {
        SMALL, BIG
    }
}
