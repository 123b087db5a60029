// Stand-in for the Audience Network SDK (com.facebook.ads): a banner that fetches nothing and,
// later on the main looper, shows its placement id unless it has been destroyed by then.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        post(() -> {
            if (!destroyed) {
                setText(placementId);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
