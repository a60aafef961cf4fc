// Stands in for the proximity SDK's scheduled jobs (the vendor's SDK is not served): each job hands its
// action to ScheduledService, which does the work, and is done.
package com.zenvebex.proximity.scheduler.job

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import com.zenvebex.proximity.scheduler.alarm.ScheduledService

abstract class ActionJob(private val action: String) : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        startService(Intent(this, ScheduledService::class.java).setAction(action))
        // Nothing is left running.
        return false
    }

    override fun onStopJob(params: JobParameters?) = false
}

class ConfigurationJob : ActionJob(ScheduledService.ACTION_CONFIGURATION_UPDATE)

class TracesJob : ActionJob(ScheduledService.ACTION_TRACES_SEND)

class WifiScanJob : ActionJob(ScheduledService.ACTION_WIFISCAN_START)

class PlaceStatusJob : ActionJob(ScheduledService.ACTION_PLACESTATUS_START)

class DatabaseCleanupJob : ActionJob(ScheduledService.ACTION_DATABASE_CLEANUP_START)
