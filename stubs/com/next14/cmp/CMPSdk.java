// Stand-in for a consent-management SDK (not served): presenting the consent screen shows nothing here.
package com.next14.cmp;

import android.app.Activity;
import android.content.Context;

public final class CMPSdk {
    private static CMPSdk instance;

    private CMPSdk() {
    }

    public static synchronized CMPSdk getInstance(Context context) {
        if (instance == null) {
            instance = new CMPSdk();
        }
        return instance;
    }

    public void present(Activity activity, boolean force) {
    }
}
