/*
 * Converts between dp and px with the system display density, truncating to Int.
 */
package it.norbero.ext

import android.content.res.Resources

val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
