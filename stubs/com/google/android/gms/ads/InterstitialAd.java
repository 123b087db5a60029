// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an interstitial that fetches
// nothing. A load completes later, on the main looper, for a non-empty unit id; show() logs the ad
// it would put on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = !adUnitId.isEmpty());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Logs even unloaded, where the library shows nothing.
        Log.i("Ads", "Interstitial shown: " + adUnitId);
    }
}
