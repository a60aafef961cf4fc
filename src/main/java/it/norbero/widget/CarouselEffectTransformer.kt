/*
 * Scales, fades and shifts ViewPager pages by where their centre sits relative to the pager's,
 * computed from layout and scroll rather than the position argument.
 */
package it.norbero.widget

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks and fades the pages beside the centred one and pulls them slightly towards it, so the
 * neighbours peek in as smaller cards.
 */
class CarouselEffectTransformer(context: Context) : ViewPager.PageTransformer {

    private val maxPull = 24 * context.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent as? View ?: return
        if (pager.width == 0) return
        // How far the page's centre is from the pager's centre, in pager widths.
        val offset = (page.left - pager.scrollX + page.width / 2f - pager.width / 2f) / pager.width
        val distance = min(1f, abs(offset))
        page.scaleX = 1 - 0.2f * distance
        page.scaleY = 1 - 0.2f * distance
        page.alpha = 1 - 0.4f * distance
        // Example: a page one pager width to the right has offset 1, so it draws at 0.8 scale and
        // 0.6 alpha and moves 24 dp left; farther pages stay at those clamped values.
        page.translationX = -maxPull * offset.coerceIn(-1f, 1f)
    }
}
