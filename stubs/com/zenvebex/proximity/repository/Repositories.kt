// Stands in for the proximity SDK's repositories (the vendor's SDK is not served): there is no stored
// data, so a cleanup only counts itself.
package com.zenvebex.proximity.repository

import android.content.Context

class Repository {
    var cleanups = 0
        private set

    fun cleanup() {
        cleanups++
    }
}

object Repositories {
    private val requests = Repository()
    private val beaconareas = Repository()
    private val beaconProximities = Repository()
    private val traces = Repository()

    fun getRequestRepository(context: Context) = requests

    fun getBeaconareaRepository(context: Context) = beaconareas

    fun getBeaconProximityRepository(context: Context) = beaconProximities

    fun getTraceRepository(context: Context) = traces
}
