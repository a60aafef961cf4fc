// Stand-in for the proximity-marketing SDK's entry point (the vendor's SDK is not served; beacons, Wi-Fi
// scans and its backend are a device and an ad service): init keeps the app's credentials, and the rest
// lets the app's code run.
package com.zenvebex.proximity;

import android.content.Context;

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

    public static synchronized void init(Context context, String appKey, String appSecret) {
        if (instance == null) {
            instance = new ProximitySDK(context, appKey, appSecret);
        }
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
     * Called once the user has answered the location prompts; there is no scanner to start here.
     */
    public void checkPendingPermissions() {
    }
}
