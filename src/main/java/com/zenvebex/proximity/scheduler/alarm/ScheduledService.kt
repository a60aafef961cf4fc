/*
 * Runs the SDK's periodic and timed tasks when an intent arrives, picking the task from the
 * intent's action. It runs only after the SDK is initialized; intents with no intent or an unknown
 * action do nothing. Scheduler's alarm helpers build intents to this service with one of the
 * action strings below, for example the one-shot forced foreground stop. Most actions hand off to
 * a manager or to the SDK instance. Database cleanup runs in a coroutine on the IO dispatcher and
 * is joined before onHandleIntent returns.
 */
package com.zenvebex.proximity.scheduler.alarm

import android.app.IntentService
import android.content.Intent
import android.os.IBinder
import com.zenvebex.proximity.ProximitySDK
import com.zenvebex.proximity.manager.getBeaconareaManager
import com.zenvebex.proximity.manager.getBeaconsManager
import com.zenvebex.proximity.manager.getPlacesManager
import com.zenvebex.proximity.manager.getTracesManager
import com.zenvebex.proximity.manager.getWifinetworkManager
import com.zenvebex.proximity.repository.Repositories
import com.zenvebex.proximity.service.ForegroundService
import com.zenvebex.proximity.util.log_debug
import com.zenvebex.proximity.util.log_verbose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ScheduledService: IntentService("ScheduledService") {

    /**
     * onHandleIntent matches these strings exactly against the intent action, so an alarm or
     * caller must set one of them unchanged to reach its task.
     */
    companion object {

        /*
         * Send traces
         */
        const val ACTION_TRACES_SEND                = "com.zenvebex.proximity.intent.action.TRACES_SEND"
        /*
         * Start wifi scans
         */
        const val ACTION_WIFISCAN_START             = "com.zenvebex.proximity.intent.action.WIFISCAN_START"
        /*
         * Refresh places status
         */
        const val ACTION_PLACESTATUS_START          = "com.zenvebex.proximity.intent.action.PLACESTATUS_START"
        /*
         * Database cleanup
         */
        const val ACTION_DATABASE_CLEANUP_START     = "com.zenvebex.proximity.intent.action.DATABASE_CLEANUP_START"
        /*
         * Update remote configuration
         */
        const val ACTION_CONFIGURATION_UPDATE       = "com.zenvebex.proximity.intent.action.CONFIGURATION_UPDATE"
        /*
         * Forces stop of the foreground service
         */
        const val ACTION_FORCED_FOREGROUND_STOP     = "com.zenvebex.proximity.intent.action.FORCED_FOREGROUND_STOP"
    }

    /**
     * The scope lives with this instance and is never cancelled. onHandleIntent waits for the work
     * it launches, so the service stops only after it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Perform database cleanup
     */
    private fun launchDatabaseCleanup()= scope.launch {
        // The four repository cleanups run in sequence inside one coroutine, so an exception
        // thrown by one skips those after it and the finish log.
        Repositories.getRequestRepository(applicationContext).cleanup()
        Repositories.getBeaconareaRepository(applicationContext).cleanup()
        Repositories.getBeaconProximityRepository(applicationContext).cleanup()
        Repositories.getTraceRepository(applicationContext).cleanup()
        log_verbose("DatabaseCleanupJob has finished")

    }

    /**
     * Stop forced foreground and stop the foreground service
     */
    private fun stopForegroundWork() {
        // Forced foreground is cleared on both managers before ForegroundService is stopped.
        getBeaconsManager(applicationContext).forceForeground(false)
        getBeaconareaManager(applicationContext).forceForeground(false)
        stopService(Intent(this, ForegroundService::class.java))
    }

    override fun onHandleIntent(intent: Intent?) {
        // This check comes before the log, so intents that arrive before SDK initialization are
        // dropped without any trace in the log.
        if (!ProximitySDK.isInitialized()) {
            return
        }
        log_debug("ScheduledService.onHandleIntent : ${if (intent != null) intent.action else " null"}")
        if (intent == null) {
            return
        }
        // A null action matches no branch and falls through to else, which does nothing.
        when (intent.action) {
            // Waits for the cleanup, so the service does not stop before it finishes.
            ACTION_DATABASE_CLEANUP_START   -> { runBlocking { launchDatabaseCleanup().join() } }
            ACTION_CONFIGURATION_UPDATE     -> { ProximitySDK.getInstance().updateConfiguration()   }
            ACTION_FORCED_FOREGROUND_STOP   -> { stopForegroundWork()   }
            ACTION_PLACESTATUS_START        -> { getPlacesManager(applicationContext).refreshPlacesStatus() }
            ACTION_TRACES_SEND              -> { getTracesManager(applicationContext).send(null) }
            ACTION_WIFISCAN_START           -> { getWifinetworkManager(applicationContext).startScan() }
            else                            -> Unit
        }
    }

    /**
     * Returning null means clients cannot bind; the service works only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? = null
}
