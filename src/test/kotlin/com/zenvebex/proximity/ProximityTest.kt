/*
 * Robolectric tests for the proximity SDK's scheduling. They read pending JobScheduler jobs by id
 * relative to Scheduler.baseJobId, check which jobs the app start and the location grants add or
 * remove, and push each job and the foreground-stop alarm through ScheduledService to see the
 * SDK's managers react. The app and its activities come from AppDriver, and each test gets a fresh
 * application from Robolectric.
 */
package com.zenvebex.proximity

import android.Manifest
import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import com.zenvebex.proximity.manager.getBeaconareaManager
import com.zenvebex.proximity.manager.getBeaconsManager
import com.zenvebex.proximity.manager.getPlacesManager
import com.zenvebex.proximity.manager.getTracesManager
import com.zenvebex.proximity.manager.getWifinetworkManager
import com.zenvebex.proximity.repository.Repositories
import com.zenvebex.proximity.scheduler.Scheduler
import com.zenvebex.proximity.scheduler.alarm.ScheduledService
import com.zenvebex.proximity.scheduler.job.ConfigurationJob
import com.zenvebex.proximity.scheduler.job.DatabaseCleanupJob
import com.zenvebex.proximity.scheduler.job.PlaceStatusJob
import com.zenvebex.proximity.scheduler.job.TracesJob
import com.zenvebex.proximity.scheduler.job.WifiScanJob
import com.zenvebex.proximity.service.ForegroundService
import it.norbero.app.AppDriver
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.shownDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProximityTest {

    private val app get() = AppDriver.app
    /**
     * Keys are job ids minus the base, so 1 is the configuration job and 2 and 5 are the jobs that
     * cancelTraces and cancelDatabaseCleanup remove.
     */
    private fun jobs(): Map<Int, JobInfo> =
        app.getSystemService(JobScheduler::class.java).allPendingJobs.associateBy { it.id - Scheduler.baseJobId }

    /** Runs ScheduledService on the intent, as the system would. */
    private fun deliver(intent: Intent) {
        // Creating the service and calling startCommand with flags 0 and start id 1 mirrors the
        // system starting it with this intent.
        Robolectric.buildService(ScheduledService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun theAppsStartSchedulesConfigurationTracesAndCleanup() {
        // With no permission granted, the application's start alone has scheduled ids 1, 2 and 5
        // at 30, 15 and 60 minute periods, the first two needing any network and the cleanup none,
        // all persisted across reboots.
        val jobs = jobs()
        assertEquals(setOf(1, 2, 5), jobs.keys)
        assertEquals(30 * 60_000L, jobs[1]!!.intervalMillis)
        assertEquals(15 * 60_000L, jobs[2]!!.intervalMillis)
        assertEquals(60 * 60_000L, jobs[5]!!.intervalMillis)
        assertEquals(JobInfo.NETWORK_TYPE_ANY, jobs[1]!!.networkType)
        assertEquals(JobInfo.NETWORK_TYPE_ANY, jobs[2]!!.networkType)
        assertEquals(JobInfo.NETWORK_TYPE_NONE, jobs[5]!!.networkType)
        assertTrue(jobs.values.all { it.isPersisted && it.isPeriodic })
        assertEquals(ConfigurationJob::class.java.name, jobs[1]!!.service.className)
    }

    @Test
    fun theSplashsLocationGrantAddsWifiScanAndPlaceStatus() {
        val activity = AppDriver.launch().get()
        // The first prompt is granted; the dialog that then shows is confirmed, which leads to a
        // background location request, granted in its turn.
        answerPermissions(activity, grant = true)
        idleUntil { shownDialog() != null }
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == true }
        answerPermissions(activity, grant = true)
        // Only after the background grant do ids 3 and 4 appear, at 20 and 15 minute periods.
        assertTrue(idleUntil { jobs().keys == setOf(1, 2, 3, 4, 5) })
        assertEquals(20 * 60_000L, jobs()[3]!!.intervalMillis)
        assertEquals(15 * 60_000L, jobs()[4]!!.intervalMillis)
        // The splash goes on to the interests: wait for it, so none of its work runs in the next test.
        assertTrue(idleUntil { AppDriver.destinationLabel(activity) == "interests selector" })
    }

    @Test
    fun cancellingRemovesTheJobsAndNoLocationCancelsTheScans() {
        // Granting fine location and re-checking adds ids 3 and 4; denying it and re-checking
        // takes away exactly those two.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ProximitySDK.getInstance().checkPendingPermissions()
        assertEquals(setOf(1, 2, 3, 4, 5), jobs().keys)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ProximitySDK.getInstance().checkPendingPermissions()
        assertEquals(setOf(1, 2, 5), jobs().keys)
        // The two cancel calls remove 2 and 5 and leave only the configuration job.
        Scheduler.cancelTraces(app)
        Scheduler.cancelDatabaseCleanup(app)
        assertEquals(setOf(1), jobs().keys)
    }

    @Test
    fun eachJobHandsItsActionToScheduledServiceWhichReachesTheSdk() {
        val expected = mapOf(
            ConfigurationJob::class.java to ScheduledService.ACTION_CONFIGURATION_UPDATE,
            TracesJob::class.java to ScheduledService.ACTION_TRACES_SEND,
            WifiScanJob::class.java to ScheduledService.ACTION_WIFISCAN_START,
            PlaceStatusJob::class.java to ScheduledService.ACTION_PLACESTATUS_START,
            DatabaseCleanupJob::class.java to ScheduledService.ACTION_DATABASE_CLEANUP_START
        )
        // Counters are read first so the later checks count only the work this test triggers.
        val traces = getTracesManager(app).sendRequests
        val scans = getWifinetworkManager(app).scanRequests
        val cleanups = Repositories.getTraceRepository(app).cleanups
        // Each job's onStartJob returns false, so it holds no ongoing work, and it leaves a
        // started ScheduledService intent carrying its action, which deliver then runs.
        expected.forEach { (job, action) ->
            assertFalse(Robolectric.buildService(job).create().get().onStartJob(null))
            val intent = shadowOf(app).nextStartedService
            assertEquals(ScheduledService::class.java.name, intent.component!!.className)
            assertEquals(action, intent.action)
            deliver(intent)
        }
        // The work runs off the main thread, so the looper is idled until traces and scans each
        // rose by one, places were refreshed, trace cleanups rose by one and the request and
        // beacon cleanup counts agree.
        assertTrue(idleUntil {
            getTracesManager(app).sendRequests == traces + 1 && getWifinetworkManager(app).scanRequests == scans + 1 &&
                getPlacesManager(app).lastRefresh > 0 && Repositories.getTraceRepository(app).cleanups == cleanups + 1 &&
                Repositories.getRequestRepository(app).cleanups == Repositories.getBeaconProximityRepository(app).cleanups
        })

        // Before init every intent is dropped
        ProximitySDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // With the SDK instance field cleared by reflection, a traces intent is delivered and the
        // looper runs for 500 ms; the send count must stay where it was.
        deliver(Intent(app, ScheduledService::class.java).setAction(ScheduledService.ACTION_TRACES_SEND))
        idleUntil(500) { false }
        assertEquals(traces + 1, getTracesManager(app).sendRequests)
    }

    @Test
    fun theForcedForegroundStopAlarmEndsForegroundWork() {
        getBeaconsManager(app).forceForeground(true)
        getBeaconareaManager(app).forceForeground(true)
        // The stop is set 60 s ahead, so the alarm's trigger time lies after now; sending its
        // PendingIntent by hand fires it at once.
        Scheduler.scheduleForcedForegroundStop(app, 60_000)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        alarm.operation!!.send()
        val intent = shadowOf(app).nextStartedService
        assertEquals(ScheduledService.ACTION_FORCED_FOREGROUND_STOP, intent.action)
        deliver(intent)
        var stopped: Intent? = null
        // The stopped service is captured during polling, because each nextStoppedService read
        // removes it from the queue.
        assertTrue(idleUntil { shadowOf(app).nextStoppedService?.also { stopped = it } != null })
        assertEquals(ForegroundService::class.java.name, stopped!!.component!!.className)
        assertTrue(!getBeaconsManager(app).isForcedForeground && !getBeaconareaManager(app).isForcedForeground)
    }
}
