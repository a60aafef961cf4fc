// Stands in for the proximity SDK's managers (the vendor's SDK is not served; beacons, Wi-Fi scans and its
// backend are a device and an ad service): each keeps what it is told and scans or sends nothing.
package com.zenvebex.proximity.manager

import android.content.Context

class BeaconsManager {
    var isForcedForeground = false
        private set

    fun forceForeground(force: Boolean) {
        isForcedForeground = force
    }
}

class BeaconareaManager {
    var isForcedForeground = false
        private set

    fun forceForeground(force: Boolean) {
        isForcedForeground = force
    }
}

class PlacesManager {
    /** When the places status was last asked to refresh, or 0. */
    var lastRefresh = 0L
        private set

    fun refreshPlacesStatus() {
        lastRefresh = System.currentTimeMillis()
    }
}

class TracesManager {
    /** How many times the traces were asked to be sent. */
    var sendRequests = 0
        private set

    fun send(onSent: (() -> Unit)?) {
        sendRequests++
        onSent?.invoke()
    }
}

class WifinetworkManager {
    /** How many scans were asked for. */
    var scanRequests = 0
        private set

    fun startScan() {
        scanRequests++
    }
}

private val beaconsManager = BeaconsManager()
private val beaconareaManager = BeaconareaManager()
private val placesManager = PlacesManager()
private val tracesManager = TracesManager()
private val wifinetworkManager = WifinetworkManager()

fun getBeaconsManager(context: Context) = beaconsManager

fun getBeaconareaManager(context: Context) = beaconareaManager

fun getPlacesManager(context: Context) = placesManager

fun getTracesManager(context: Context) = tracesManager

fun getWifinetworkManager(context: Context) = wifinetworkManager
