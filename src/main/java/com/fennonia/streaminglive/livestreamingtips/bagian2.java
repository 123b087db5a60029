/*
 * A content screen whose onCreate reads AdConfig flags to decide which ads to add: an Audience
 * Network native ad shown behind a blocking dialog, a Google Mobile Ads banner, an Audience
 * Network banner and a Unity video. When mobBackOn is "1", it also shows an interstitial on back
 * through InterstitialAdHelper. The native ad's listener closes the dialog and hands a current ad
 * to bindNativeAd, which builds its view inside native_ad_container. onDestroy destroys the ads
 * that exist and dismisses the dialog.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.ExtraHints;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class bagian2 extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Current native ad request; it stays null when doubleNative is not "1", which is why
     * onDestroy checks it.
     */
    private NativeAd nativeAd;

    String videoPlacementId = "video";
    /**
     * Exists only when native ads are on; the native ad's onError and onAdLoaded dismiss it.
     */
    private ProgressDialog progressDialog;

    LinearLayout bannerContainer;
    private AdView bannerAd;

    private NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdView;

    /**
     * Passes the base context through ViewPumpContextWrapper before the activity uses it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Releases the ads, so no later callback reaches this screen, and closes the dialog.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The interstitial is requested after super.onBackPressed has finished the screen, and only
     * under the mobBackOn flag that also guards initAds in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AdConfig.mobBackOn.equals("1")) {
            InterstitialAdHelper.showAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bagian2);

        if (AdConfig.mobBackOn.equals("1")) {
            InterstitialAdHelper.initAds(bagian2.this);
        }

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Set the navigation button action
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Unity Ads starts with test mode off; Bagian2UnityListener ignores every event.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", new Bagian2UnityListener(), false);

        // When native ads are enabled, loading begins and a dialog the user cannot cancel stays up
        // until the ad loads or fails; otherwise native_top is hidden.
        if (AdConfig.doubleNative.equals("1")){
            loadNativeAd();
            progressDialog = new ProgressDialog(this, R.style.pDialogStyle);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            findViewById(R.id.native_top).setVisibility(View.GONE);
        }

        if (AdConfig.mobBannerOn.equals("1")) {
            final LinearLayout unitAds = findViewById(R.id.unitads);
            unitAds.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdUnitId(AdConfig.mobBanner);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Hidden again right after being shown, so the Google Mobile Ads banner appears only
            // when onAdLoaded makes the container visible.
            unitAds.setVisibility(View.GONE);
            unitAds.addView(mAdView);

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    unitAds.setVisibility(View.VISIBLE);
                }
            });
        }

        if (AdConfig.doubleBanner.equals("1")) {
            bannerContainer = findViewById(R.id.banner_facebook_ad);
            // Banner 50 dp high for AdConfig.fanBanner, attached to banner_facebook_ad and then
            // loaded.
            bannerAd = new AdView(this, AdConfig.fanBanner, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(bannerAd);
            bannerAd.loadAd();
        }

        // Tries "rewardedVideo" first, then videoPlacementId; when neither is ready yet, nothing
        // is shown.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(this, "rewardedVideo");
        } else if (UnityAds.isReady(videoPlacementId)) {
            UnityAds.show(this, videoPlacementId);
        }


    }

    /**
     * Listener for Unity Ads; all callbacks are empty, and the COMPLETED and SKIPPED branches do
     * nothing.
     */
    private class Bagian2UnityListener implements IUnityAdsListener {
        public void onUnityAdsReady(String placementId) {
        }

        public void onUnityAdsStart(String placementId) {
        }

        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result.equals(UnityAds.FinishState.COMPLETED)) {

            } else if (result.equals(UnityAds.FinishState.SKIPPED)) {

            }
        }
    }

    /**
     * Builds a native ad for AdConfig.fanNative with keyword targeting hints, sets its listener
     * and starts the request.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, AdConfig.fanNative);
        ExtraHints extraHints = new ExtraHints.Builder()
                .keywords(Arrays.asList(ExtraHints.Keyword.LAW,
                        ExtraHints.Keyword.LEGAL_ISSUES,
                        ExtraHints.Keyword.MARKETING,
                        ExtraHints.Keyword.BUSINESS_SOFTWARE,
                        ExtraHints.Keyword.REAL_ESTATE,
                        ExtraHints.Keyword.AUTOMOTIVE))
                .build();

        nativeAd.setExtraHints(extraHints);
        nativeAd.setAdListener(new NativeAdListener() {
            // A failed load only closes the dialog; the native area stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
            }

            // Closes the dialog in every case, then ignores any ad other than the current
            // nativeAd; the current one is bound into the layout.
            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd == null || nativeAd != ad) {
                    progressDialog.dismiss();
                    return;
                }
                progressDialog.dismiss();
                bindNativeAd(nativeAd);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Request an ad.
        nativeAd.loadAd();
    }


    /**
     * Inflates native_ad_layout, adds it to native_ad_container, refreshes the AdOptionsView, sets
     * the ad's texts and registers the view for interaction. Its nativeAd parameter hides the
     * field. Since nothing is removed from native_ad_container, every call appends one more
     * inflated view.
     */
    private void bindNativeAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // With no call to action the button is made INVISIBLE, so its space in the layout remains.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Title and call-to-action are the only clickable views registered below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
