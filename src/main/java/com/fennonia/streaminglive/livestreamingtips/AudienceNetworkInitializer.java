/*
 * Starts the Audience Network SDK for a given context and registers an instance of this class as
 * listener, which logs the SDK's initialization result message under the FBAudienceNetwork tag.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    static void initAudienceNetwork(Context context) {
        AudienceNetworkAds
                .buildInitSettings(context)
                .withInitListener(new AudienceNetworkInitializer())
                .initialize();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
