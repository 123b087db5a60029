// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a banner that fetches nothing. A
// load reports later, on the main looper, loaded (showing its unit id) for a non-empty unit id and
// an error for an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Throws if no listener was set, while the library loads without one.
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(0);
            } else {
                setText(adUnitId);
                listener.onAdLoaded();
            }
        });
    }
}
