// Stand-in for the proximity-marketing SDK's entry point (the vendor's SDK is not served; beacons, Wi-Fi
// scans and its backend are a device and an ad service): init keeps the app's credentials and starts the
// SDK's own scheduling; the backend call does nothing.
package com.zenvebex.proximity;

import android.content.Context;

import com.zenvebex.proximity.scheduler.Scheduler;
import com.zenvebex.proximity.util.CompatutilsKt;
import com.zenvebex.proximity.util.NotificationUtils;

public final class ProximitySDK {
    private static ProximitySDK instance;

    private final Context context;
    private final String appKey;
    private final String appSecret;

    private ProximitySDK(Context context, String appKey, String appSecret) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Keeps the configuration, creates the notification channel and schedules the configuration
     * update, the traces and the database cleanup.
     */
    public static synchronized void init(Context context, String appKey, String appSecret) {
        instance = new ProximitySDK(context, appKey, appSecret);
        NotificationUtils.INSTANCE.createNotificationChannel(instance.context);
        Scheduler.scheduleConfigurationUpdate(instance.context);
        Scheduler.scheduleTraces(instance.context);
        Scheduler.scheduleDatabaseCleanup(instance.context);
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static ProximitySDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ProximitySDK.init has not been called");
        }
        return instance;
    }

    /**
     * The Wi-Fi scan and the place status run only while location may be used.
     */
    public void checkPendingPermissions() {
        if (CompatutilsKt.hasLocationPermissions(context)) {
            Scheduler.scheduleWifiScan(context);
            Scheduler.schedulePlaceStatus(context);
        } else {
            Scheduler.cancelWifiScan(context);
            Scheduler.cancelPlaceStatus(context);
        }
    }

    /**
     * Asks the vendor's backend for the configuration: there is none here.
     */
    public void updateConfiguration() {
    }
}
