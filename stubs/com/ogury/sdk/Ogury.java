// Stand-in for the Ogury ad SDK's entry point (not served): starting it only keeps the configuration. No ads.
package com.ogury.sdk;

public final class Ogury {
    private static OguryConfiguration configuration;

    private Ogury() {
    }

    public static void start(OguryConfiguration oguryConfiguration) {
        configuration = oguryConfiguration;
    }
}
