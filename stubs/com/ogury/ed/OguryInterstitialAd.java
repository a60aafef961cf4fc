// Stand-in for the Ogury ad SDK's interstitial ad (not served): there is no ad network here, so every
// load ends in onAdError, isLoaded stays false and nothing is ever shown.
package com.ogury.ed;

import android.content.Context;
import com.ogury.core.OguryError;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public OguryInterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onAdError(new OguryError(OguryThumbnailAd.NO_AD_LOADED, "No ad to show"));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
