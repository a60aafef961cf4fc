/*
 * Reads the default display's real metrics and size through the WindowManager. The private metrics
 * helper feeds the density and diagonal-size methods, and resolution is read directly. Without a
 * WindowManager, each result falls back to 0f, 0.0 or a 0,0 point.
 */
package com.zenvebex.proximity.util

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.pow
import kotlin.math.roundToInt

object DisplayUtils {
    private fun getDisplayMetrics(context: Context): DisplayMetrics? {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null) {
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            return displayMetrics
        }
        return null
    }

    @JvmStatic
    fun getScreenDensity(context: Context): Float {
        return getDisplayMetrics(context)?.density ?: 0f
    }

    @JvmStatic
    fun getScreenResolution(context: Context): Point {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // If no WindowManager is found, the new Point is returned unchanged as 0,0.
        windowManager?.defaultDisplay?.getRealSize(point)
        return point
    }

    @JvmStatic
    fun getScreenResolutionDescription(context: Context): String {
        val point = getScreenResolution(context)
        return "${point.x},${point.y}"
    }
    
    @JvmStatic
    fun getScreenInches(context: Context): Double {
        val displayMetrics = getDisplayMetrics(context)
        // Gives the diagonal in inches to one decimal, e.g. 1080/400=2.7 and 2340/400=5.85, so
        // sqrt(41.5125)≈6.443, times 10 rounds to 64, giving 6.4.
        return displayMetrics?.let { metrics ->
            val x = metrics.widthPixels.toDouble() / metrics.xdpi
            val y = metrics.heightPixels.toDouble() / metrics.ydpi
            val result = Math.sqrt(x.pow(2) + y.pow(2))
            (10 * result).roundToInt() / 10.0
        } ?: 0.0
    }
}
