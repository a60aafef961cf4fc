// Stand-in for Huawei's advertising id client (not served): there are no Huawei services here, so it
// answers no id.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public interface Info {
        String getId();

        boolean isLimitAdTrackingEnabled();
    }
}
