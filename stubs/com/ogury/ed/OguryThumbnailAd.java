// Stand-in for the Ogury ad SDK's thumbnail ad (not served): there is no ad network here, so every load
// ends in onAdError and nothing is ever shown.
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import com.ogury.core.OguryError;

public class OguryThumbnailAd {
    public static final int NO_AD_LOADED = 2008;

    private OguryThumbnailAdListener listener;

    public OguryThumbnailAd(Context context, String adUnitId) {
    }

    public void setListener(OguryThumbnailAdListener listener) {
        this.listener = listener;
    }

    public void load(int maxWidthDp, int maxHeightDp) {
        if (listener != null) {
            listener.onAdError(new OguryError(NO_AD_LOADED, "No ad to show"));
        }
    }

    public void show(Activity activity, OguryThumbnailGravity gravity, int xMargin, int yMargin) {
    }
}
