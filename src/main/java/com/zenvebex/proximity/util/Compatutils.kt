/*
 * Reads device and app facts for the rest of the app: the advertising id from Google or Huawei
 * services, the app's version code and name, and the Bluetooth, location and notification states
 * as enums. Each function catches its expected failure and returns a fallback such as null, 0,
 * UNAVAILABLE, DISABLED or UNKNOWN instead of throwing. bluetoothState builds on isBleAvailable,
 * getBluetoothAdapter and tryEnabled, which are public as well.
 */
package com.zenvebex.proximity.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun Context.getAdvertisingIdentifier(): AdInfo? {
    // The Google lookup is tried first. The Huawei lookup runs only when Google returns null or
    // throws, since tryOrNull turns an exception into null. Returns null when both fail.
    return fetchGoogleAdInfo(this) ?: fetchHuaweiAdInfo(this)
}

/**
 * The Google client's lookup blocks the calling thread. A null info object gives null through
 * ?.let, not an AdInfo with empty fields.
 */
private fun fetchGoogleAdInfo(context: Context): AdInfo? {
    return KotlinUtils.tryOrNull {
        AdvertisingIdClient.getAdvertisingIdInfo(context)?.let {
            AdInfo(
                it.id,
                it.isLimitAdTrackingEnabled
            )
        }
    }
}

private fun fetchHuaweiAdInfo(context: Context): AdInfo? {
    return KotlinUtils.tryOrNull {
        // The Huawei client is named by its full package because the Google AdvertisingIdClient is
        // imported under the same simple name.
        com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)?.let {
            AdInfo(
                it.id,
                it.isLimitAdTrackingEnabled
            )
        }
    }
}

fun Context.getAppBuild(): Long {
    // Stays 0 when the package lookup throws NameNotFoundException.
    var build: Long = 0
    try {
        // longVersionCode exists only from P. Older releases give an Int versionCode, which is
        // widened to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode joins versionCodeMajor (high 32 bits) and versionCode (low 32 bits).
            // With no major set and versionCode 42, it is 42.
            build = packageManager.getPackageInfo(packageName, 0).longVersionCode
        } else {
            build = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }
    } catch (ignored: PackageManager.NameNotFoundException) {
    }
    return build
}

fun Context.getAppVersion(): String? {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (ignored: PackageManager.NameNotFoundException) {
        // A missing package gives null, the same result as a package with no versionName.
        null
    }
}

@Suppress("DEPRECATION")
fun Context.bluetoothState(): BluetoothState {
    // Checked before the adapter state, so a device without BLE reports UNAVAILABLE rather than
    // DISABLED.
    if (!isBleAvailable()) {
        return BluetoothState.UNAVAILABLE
    }

    // May be null. tryEnabled accepts a null receiver, so a null adapter here yields DISABLED.
    val bluetoothAdapter = getBluetoothAdapter()
    return if (bluetoothAdapter.tryEnabled()) {
        BluetoothState.ENABLED
    }
    else BluetoothState.DISABLED
}

/**
 * Uses the same grant test as the first branch of locationState but skips the background check, so
 * it is true in both the WHENINUSE and ALWAYS cases.
 */
fun Context.hasLocationPermissions(): Boolean {
    return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun Context.locationState(): LocationState {
    val permissionFine = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
    val permissionCoarse = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)

    // Either fine or coarse permission counts as location access.
    return if (permissionFine == PackageManager.PERMISSION_GRANTED ||
            permissionCoarse == PackageManager.PERMISSION_GRANTED) {

        // Before Q there is no separate background permission, so any foreground grant already
        // means ALWAYS.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LocationState.ALWAYS
        } else {
            // ACCESS_BACKGROUND_LOCATION exists only from Q, which is why it is read inside this
            // branch.
            val backLocationGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (backLocationGranted) {
                LocationState.ALWAYS
            } else {
                LocationState.WHENINUSE
            }
        }
    } else {
        LocationState.NEVER
    }
}

fun Context.notificationState(): NotificationState {
    // If the service is absent or not a NotificationManager, the state is UNKNOWN.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?:
        return NotificationState.UNKNOWN

    // >= Build.VERSION_CODES.NOUGAT
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        // areNotificationsEnabled needs N, so older releases cannot be told apart and report
        // UNKNOWN.
        return NotificationState.UNKNOWN
    }
    // This is checked before the channel, so an app with notifications blocked is DISABLED even if
    // its channel still has a non-zero importance.
    if (!notificationManager.areNotificationsEnabled()) {
        return NotificationState.DISABLED
    }

    // >= Build.VERSION_CODES.OREO
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Channels exist only from O, so below that the app-level switch alone decides.
        return NotificationState.ENABLED
    }

    // Only the channel with NotificationUtils.CHANNEL_ID decides the result. Any other channel the
    // app has is ignored.
    val channel: NotificationChannel? = notificationManager.getNotificationChannel(NotificationUtils.CHANNEL_ID)
    // a missing channel or one with IMPORTANCE_NONE counts as disabled
    return if (channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE) {
        NotificationState.ENABLED
    }
    else {
        NotificationState.DISABLED
    }
}

/**
 * Declared on a nullable receiver so the result of getBluetoothAdapter can be tested without a
 * null check first.
 */
@Suppress("DEPRECATION")
fun BluetoothAdapter?.tryEnabled(): Boolean {
    // A null adapter counts as not enabled.
    if (this == null) {
        return false
    }

    return try {
        // Reading isEnabled can throw. Any Throwable is reported as not enabled.
        isEnabled
    } catch (ignored: Throwable) {
        false
    }
}

@Suppress("DEPRECATION")
fun Context.getBluetoothAdapter(): BluetoothAdapter? {
    // this is 4.3+ API only!
    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    // If BLUETOOTH_SERVICE gives no BluetoothManager, the default adapter is used instead.
    return if (bluetoothManager != null) {
        bluetoothManager.adapter
    } else {
        // getDefaultAdapter is the deprecated call that this function's @Suppress covers.
        BluetoothAdapter.getDefaultAdapter()
    }
}

/**
 * Unlike getBluetoothAdapter, this has no getDefaultAdapter fallback. A context with no
 * BluetoothManager reports false here, and bluetoothState then gives UNAVAILABLE.
 */
fun Context.isBleAvailable(): Boolean {
    return try {
        // Needs both the BLE feature and a non-null adapter. Any exception yields false.
        packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
            (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter != null
    } catch (ignored: Throwable) {
        false
    }
}
