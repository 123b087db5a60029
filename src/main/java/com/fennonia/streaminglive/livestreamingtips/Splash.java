/*
 * Shows a splash screen that starts Audience Network and, when a network is active, fetches an ad
 * configuration into static AdConfig fields. After five seconds it opens MenuActivity or
 * MainActivity, or first tries an interstitial. The request is asynchronous, so whichever AdConfig
 * values are set when the timer fires decide the route. loadInterstitialAd and showInterstitialAd
 * call each other through ad listeners and share adPending and retryCount. A show with no usable
 * ad marks the user as waiting and reloads, up to three times, before going to MenuActivity, and
 * dismissing a shown ad also opens MenuActivity.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends androidx.appcompat.app.AppCompatActivity {

    /**
     * The current interstitial; each load destroys it and replaces it with a new instance, and
     * onDestroy releases the last one.
     */
    private InterstitialAd interstitialAd;
    /**
     * True while the user is waiting for an interstitial; loadInterstitialAd shows the progress
     * dialog, and the load listener calls showInterstitialAd, only while it is set, and showing an
     * ad clears it.
     */
    public Boolean adPending = false;
    public ProgressDialog progressDialog;
    /**
     * Reload attempts made by showInterstitialAd; it is never reset, so once it reaches 3 every
     * further call with no usable ad goes straight to MenuActivity.
     */
    private int retryCount = 0;
    /**
     * Created with the activity on the main thread; it holds the delayed routing task so onDestroy
     * can remove it.
     */
    private final Handler handler = new Handler();

    /**
     * Returns true only when an active network exists and reports both connected and available;
     * with no active network the result is false.
     */
    private boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }
    /**
     * Fetches the ad configuration with a GET to AdConfig.configUrl on a new Volley request queue
     * and copies the fields of each element of the "Iklan" array into AdConfig. With several
     * elements the last one wins, and an empty array changes nothing.
     */
    private void loadAdConfig() {
        StringRequest stringReq = new StringRequest(Request.Method.GET, AdConfig.configUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Iklan");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                AdConfig.fanBanner = c.getString("fan_banner");
                                AdConfig.fanInters = c.getString("fan_inters");
                                AdConfig.fanNative = c.getString("fan_native");
                                AdConfig.doubleInters = c.getString("double_inters");
                                AdConfig.fanOnClick = c.getString("fan_onclick");
                                AdConfig.doubleNative = c.getString("double_native");
                                AdConfig.doubleBanner = c.getString("double_banner");
                                AdConfig.fanSlang = c.getString("fan_slang");

                                AdConfig.menu = c.getString("menu");
                                AdConfig.menuInter = c.getString("menu_inter");
                                AdConfig.mobInter = c.getString("mob_inter");
                                AdConfig.mobBanner = c.getString("mob_banner");
                                AdConfig.mobIntersOn = c.getString("mob_inters_on");
                                AdConfig.mobBannerOn = c.getString("mob_banner_on");
                               AdConfig.mobBackOn = c.getString("mob_back_on");
                            }
                        } catch (JSONException e) {
                            // A missing key or malformed body stops the loop here, so fields
                            // written earlier keep their new values and the rest keep their old
                            // ones.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A failed request is ignored, and AdConfig keeps the values it had.
                    @Override
                    public void onErrorResponse(VolleyError error) {}
                });
        Volley.newRequestQueue(this).add(stringReq);
    }
    /**
     * Starts a fresh interstitial load; if the user is already waiting, a non-cancelable dialog
     * covers the screen until onAdLoaded dismisses it.
     */
    public void loadInterstitialAd() {

        if (adPending) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // This replaces, and destroys, the ad created in onCreate or by the last load, and the
        // fan_inters id read here may come from the freshly loaded config.
        interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, AdConfig.fanInters);
        interstitialAd.loadAd();


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Finishing after starting the menu removes the splash from the back stack.
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                finish();

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Goes back through showInterstitialAd, which counts the retry and moves on to
                // the menu after three.
                if (adPending) {
                    showInterstitialAd();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A load that finishes while nobody waits stays in interstitialAd for a later
                // showInterstitialAd call.
                if (adPending) {
                    progressDialog.dismiss();
                    showInterstitialAd();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });
    }

    /**
     * Shows the loaded interstitial, or marks the user as waiting and reloads. Worked case with
     * loads that keep failing: retryCount goes 0 to 1, 1 to 2 and 2 to 3 across three reloads,
     * each error coming back here, and the fourth call, seeing 3, opens MenuActivity.
     */
    public void showInterstitialAd() {

        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {

            adPending = true;
            if (retryCount < 3) {
                ++retryCount;
                loadInterstitialAd();
            } else {
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                finish();
            }
        } else if (interstitialAd.isAdInvalidated()) {
            adPending = true;
            if (retryCount < 3) {
                ++retryCount;
                loadInterstitialAd();
            } else {
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                finish();
            }
        } else {
            // Cleared before showing, so the onError below reloads only if a later call has set
            // adPending again.
            adPending = false;
            interstitialAd.show();

            // Replaces the load listener so that closing the shown ad opens MenuActivity.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    if (adPending) {
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startActivity( new Intent( getApplicationContext(), MenuActivity.class ) );
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AudienceNetworkInitializer.initAudienceNetwork(this);

        AudienceNetworkAds.isInAdsProcess(this);

        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash);

        // When offline, the config is not requested and the route below uses the values AdConfig
        // already holds.
        if (isNetworkAvailable()){
            loadAdConfig();
        }

        ProgressBar progressBar = findViewById(R.id.loadingBar);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        progressDialog = new ProgressDialog(this, R.style.pDialogStyle);
        progressDialog.setTitle("Please wait loading...");

        // The config request is asynchronous, so this first load uses the fanInters value AdConfig
        // holds at this point.
        interstitialAd = new InterstitialAd(this, AdConfig.fanInters);
        interstitialAd.loadAd();

        // After 5000 ms: doubleInters "1" tries the interstitial, otherwise menu "1" opens
        // MenuActivity, otherwise MainActivity opens; the last two finish the splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdConfig.doubleInters.equals("1")) {
                    showInterstitialAd();
                } else if (AdConfig.menu.equals("1")) {
                    startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            }
        },5000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash cancels the pending route and the ad, and closes the dialog.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
