// Stand-in for Unity Ads (com.unity3d.ads): fetches nothing. Initialisation completes later, on
// the main looper, for a non-empty game id; from then on every non-empty placement is ready. A
// shown placement is logged and reports started, then completed.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        // Never calls onUnityAdsReady, which Unity Ads sends as each placement becomes ready.
        new Handler(Looper.getMainLooper()).post(() -> initialized = !gameId.isEmpty());
    }

    public static boolean isReady(String placementId) {
        return initialized && !placementId.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "Showing " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
