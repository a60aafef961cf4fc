// Stands in for the proximity SDK's logging (the vendor's SDK is not served): android.util.Log.
package com.zenvebex.proximity.util

import android.util.Log

private const val TAG = "ProximitySDK"

fun log_debug(message: String) {
    Log.d(TAG, message)
}

fun log_verbose(message: String) {
    Log.v(TAG, message)
}
