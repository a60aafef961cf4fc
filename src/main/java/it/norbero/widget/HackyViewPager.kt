/*
 * Catches only IllegalArgumentException from the superclass intercept; any other exception still
 * propagates, and a caught one leaves the event with the child page.
 */
package it.norbero.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for zoomable pages: a pinch on a page can make ViewPager's intercept throw, and the
 * event is then simply not intercepted.
 */
class HackyViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
