// Stands in for the proximity SDK's Kotlin helpers (the vendor's SDK is not served).
package com.zenvebex.proximity.util

object KotlinUtils {
    /** The block's value, or null when it throws anything. */
    inline fun <T> tryOrNull(block: () -> T): T? = try {
        block()
    } catch (ignored: Throwable) {
        null
    }
}
