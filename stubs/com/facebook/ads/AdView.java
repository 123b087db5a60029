// Stand-in for the Audience Network SDK (com.facebook.ads): a banner that fetches nothing and,
// later on the main looper, shows its placement id when that is not empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        post(() -> setText(placementId));
    }
}
