// Stand-in for the Ogury ad SDK's interstitial ad callbacks (not served).
package com.ogury.ed;

import com.ogury.core.OguryError;

public interface OguryInterstitialAdListener {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(OguryError error);
}
