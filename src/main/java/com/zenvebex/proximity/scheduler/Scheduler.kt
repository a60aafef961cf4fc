package com.zenvebex.proximity.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import com.zenvebex.proximity.scheduler.alarm.ScheduledService
import com.zenvebex.proximity.scheduler.job.ConfigurationJob
import com.zenvebex.proximity.scheduler.job.DatabaseCleanupJob
import com.zenvebex.proximity.scheduler.job.PlaceStatusJob
import com.zenvebex.proximity.scheduler.job.TracesJob
import com.zenvebex.proximity.scheduler.job.WifiScanJob
import com.zenvebex.proximity.util.Hour
import com.zenvebex.proximity.util.Minute
import com.zenvebex.proximity.util.Result
import com.zenvebex.proximity.util.Second
import com.zenvebex.proximity.util.log_debug
import java.util.Calendar
import java.util.Locale

/**
 * Every job id is baseJobId plus a fixed internal id (1 to 5). Changing baseJobId moves all ids,
 * so jobs persisted under the old ids are no longer cancelled by these methods.
 */
object Scheduler {

    /**
     * Job base id
     */
    @JvmStatic
    var baseJobId = 182734746

    /**
     * Intervals are in milliseconds.
     */
    private val defaultInterval = Minute(15).value * DateUtils.MINUTE_IN_MILLIS

    /* -------------------------------------------------------------------------------------------------
     *
     *                                       CONFIGURATION
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules configuration update (every 30 minutes)
     */
    @JvmStatic
    fun scheduleConfigurationUpdate(context: Context) {
        val interval = Minute(30).value * DateUtils.MINUTE_IN_MILLIS
        // Internal id 1. The job waits for a network connection.
        scheduleJob(
            context,
            ConfigurationJob::class.java,
            interval,
            1,
            true
        )
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                          SERVICE
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules the forced stop of foreground service
     */
    @JvmStatic
    fun scheduleForcedForegroundStop(context: Context, timeout: Long) {
        // The timeout is in milliseconds, counted from the current wall-clock time.
        scheduleOneShotAlarm(
            context,
            ScheduledService.ACTION_FORCED_FOREGROUND_STOP,
            timeout
        )
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                         WIFI SCAN
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules the recurring wifi scan (each 20 minutes)
     */
    @JvmStatic
    fun scheduleWifiScan(context: Context) {
        val interval = Minute(20).value * DateUtils.MINUTE_IN_MILLIS
        // Internal id 3, which must match cancelWifiScan.
        scheduleJob(
            context,
            WifiScanJob::class.java,
            interval,
            3,
            false
        )
    }

    /**
     * Cancels the wifi scan
     */
    @JvmStatic
    fun cancelWifiScan(context: Context) {
        // Must match the internal id used in scheduleWifiScan.
        cancelJob(context, 3)
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                         PLACE STATUS
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules the recurring place status checker (each 15 minutes)
     */
    @JvmStatic
    fun schedulePlaceStatus(context: Context) {
        // Internal id 4, which must match cancelPlaceStatus.
        scheduleJob(
            context,
            PlaceStatusJob::class.java,
            defaultInterval,
            4,
            false
        )
    }

    /**
     * Cancels place status checker
     */
    @JvmStatic
    fun cancelPlaceStatus(context: Context) {
        cancelJob(context, 4)
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                          TRACES
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules the recurring traces sender (each 15 minutes)
     */
    @JvmStatic
    fun scheduleTraces(context: Context) {
        // Internal id 2, which must match cancelTraces. The job waits for a network connection.
        scheduleJob(
            context,
            TracesJob::class.java,
            defaultInterval,
            2,
            true
        )
    }

    /**
     * Cancels traces sending
     */
    @JvmStatic
    fun cancelTraces(context: Context) {
        cancelJob(context, 2)
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                          CLEANUP
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules the recurring cleanup of the database (each hour)
     */
    @JvmStatic
    fun scheduleDatabaseCleanup(context: Context) {
        scheduleJob(
            context,
            DatabaseCleanupJob::class.java,
            DateUtils.HOUR_IN_MILLIS * Hour(1).value,
            5,
            false
        )
    }

    /**
     * Cancels database cleanup
     */
    fun cancelDatabaseCleanup(context: Context) {
        // Must match the internal id used in scheduleDatabaseCleanup.
        cancelJob(context, 5)
    }

    /* -------------------------------------------------------------------------------------------------
     *
     *                                        IMPLEMENTATION
     *
     * ------------------------------------------------------------------------------------------------- */

    /**
     * Schedules a repeating alarm for a PendingIntent.
     * @param context Context to work with
     * @param action Intent action to schedule
     * @param interval Interval to call the alarm
     * @return Result of the action.
     */
    private fun scheduleRepeatingAlarm(context: Context, action: String, interval: Long): Result<Unit> {
        return try {
            // A missing AlarmManager is skipped without error and still yields Success.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarmManager?.let {
                val intent = Intent(context, ScheduledService::class.java).apply { this.action = action }

                // PendingIntents are matched by component and action, not extras, so each action
                // gets its own alarm. FLAG_UPDATE_CURRENT reuses a matching one instead of
                // creating a second.
                val pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val cal = Calendar.getInstance()
                // The first firing is about 100 ms from now. RTC alarms do not wake a sleeping
                // device.
                it.setInexactRepeating(AlarmManager.RTC, cal.timeInMillis + 100, interval, pending)
                log_debug(String.format(Locale.getDefault(), "Scheduling action %s every %d seconds", action, Second(interval).value))
            }
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    /**
     * Schedules a single alarm for a PendingIntent.
     * @param context Context to work with
     * @param action Intent action to schedule
     * @param after Interval to call the alarm
     * @return Result of the action.
     */
    private fun scheduleOneShotAlarm(context: Context, action: String, after: Long): Result<Unit> {
        return try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarmManager?.let {
                val intent = Intent(context, ScheduledService::class.java).apply { this.action = action }

                val pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val cal = Calendar.getInstance()
                // RTC does not wake the device, so the alarm may fire late if the device is asleep
                // at now + after.
                it.set(AlarmManager.RTC, cal.timeInMillis + after, pending)
                log_debug(String.format(Locale.getDefault(), "Scheduling action %s after %d seconds", action, Second(after).value))
            }
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    /**
     * Cancels an alarm for a PendingIntent
     * @param context Context to work with
     * @param action Intent action to cancel
     * @return Result of the action.
     */
    private fun cancelAlarm(context: Context, action: String): Result<Unit> {
        return try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarmManager?.apply {
                val intent = Intent(context, ScheduledService::class.java).apply { this.action = action }

                // The intent is rebuilt exactly as when scheduling, so the PendingIntent matches
                // the scheduled one and cancel removes it.
                val pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                cancel(pending)
            }
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    /**
     * Schedules a repeating job.
     * @param context Context to work with
     * @param jobClass Job class to use
     * @param interval Interval to call the job
     * @param internalJobId Job unique identifier
     * @param requiresConnection If true, job will be called only if internet is present
     * @return Result of the action. In case of success, Boolean value is true
     */
    private fun scheduleJob(
        context: Context,
        jobClass: Class<*>,
        interval: Long,
        internalJobId: Int,
        requiresConnection: Boolean
    ): Result<Boolean> {
        // Any failure, including the IllegalArgumentException JobScheduler throws for invalid job
        // info, is returned as Failure instead of thrown.
        return try {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            jobScheduler?.let {
                // Drops any earlier job under this id before the new one is registered.
                it.cancel(baseJobId + internalJobId)
                val componentName = ComponentName(context, jobClass)
                // With the default base, the ids run from 182734747 to 182734751.
                val jobInfoBuilder = JobInfo.Builder(baseJobId + internalJobId, componentName)
                if (requiresConnection) {
                    // NETWORK_TYPE_ANY only requires some connected network. Without it the job
                    // runs regardless of connectivity.
                    jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                }
                // The platform raises periodic intervals below its 15-minute minimum, so shorter
                // values here would not run more often.
                jobInfoBuilder.setPeriodic(interval)
                // Persisting across reboot needs the RECEIVE_BOOT_COMPLETED permission. Without it
                // schedule throws, which ends up as Failure.
                jobInfoBuilder.setPersisted(true)
                it.schedule(jobInfoBuilder.build())
                log_debug(String.format(Locale.getDefault(), "Scheduling job %d (%s) every %d seconds", baseJobId + internalJobId, componentName.toShortString(), Second(interval).value))
            }
            // Also true when no JobScheduler is available and nothing was scheduled.
            Result.Success(true)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    /**
     * Cancels a job.
     * @param context Context to work with
     * @param internalJobId Job unique identifier
     * @return Result of the action. In case of success, value is null if no job scheduler is available
     */
    private fun cancelJob(context: Context, internalJobId: Int): Result<Unit?> {
        return try {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            // cancelled is null only when the JobScheduler service is unavailable.
            val cancelled = jobScheduler?.let {
                it.cancel(baseJobId + internalJobId)
                Unit
            }
            Result.Success(cancelled)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }
}
