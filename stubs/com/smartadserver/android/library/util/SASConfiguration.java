// Stand-in for Smart AdServer's SDK configuration (not served): keeps the site id and base URL. No ads.
package com.smartadserver.android.library.util;

import android.content.Context;

public final class SASConfiguration {
    private static final SASConfiguration sharedInstance = new SASConfiguration();

    private int siteId;
    private String baseUrl;
    private boolean loggingEnabled;

    public static SASConfiguration getSharedInstance() {
        return sharedInstance;
    }

    public void configure(Context context, int siteId, String baseUrl) {
        this.siteId = siteId;
        this.baseUrl = baseUrl;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
