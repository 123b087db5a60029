package com.fennonia.streaminglive.livestreamingtips;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the AdMob interstitial that a content screen shows on back press.
 */
class InterstitialAdHelper {
    private static InterstitialAd interstitialAd;

    /**
     * Each call replaces the previous ad and starts a fresh load, with the unit id AdConfig holds
     * at that moment.
     */
    static void initAds(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdConfig.mobInter);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Shows the ad only once it has loaded; before that the back press just leaves the screen.
    static void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
