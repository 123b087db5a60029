/*
 * Builds a screen whose ads are switched on by AdConfig flags, each enabled only when it equals
 * "1": an interstitial on back, a Facebook native ad, an AdMob banner and a Facebook banner. Unity
 * Ads is also initialized, and a video placement is shown if one is ready. The native ad takes the
 * longest path: onCreate calls loadNativeAd and opens a blocking dialog, the listener closes that
 * dialog on load or error, and a matching load goes on to showNativeAd. The ad objects and the
 * dialog live in fields so onDestroy can release them.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.ExtraHints;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestAwal extends AppCompatActivity {
    LinearLayout bannerContainer;
    /**
     * Fallback Unity placement id, tried in onCreate only when "rewardedVideo" is not ready.
     */
    String videoPlacement = "video";
    /**
     * Created in onCreate only when the native flag is on. It is read by the native listener and
     * by onDestroy, which checks it for null.
     */
    private ProgressDialog loadingDialog;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;
    private NativeAdLayout nativeAdContainer;
    /**
     * Facebook banner, kept so onDestroy can destroy it. It stays null when doubleBanner is not
     * "1".
     */
    private com.facebook.ads.AdView bannerAdView;


    private void loadNativeAd() {
        // Replaces the field, so the identity check in onAdLoaded ignores a callback for any
        // earlier NativeAd object.
        nativeAd = new NativeAd(this, AdConfig.fanNative);
        ExtraHints extraHints = new ExtraHints.Builder().  keywords(Arrays.asList(ExtraHints.Keyword.LAW, ExtraHints.Keyword.LEGAL_ISSUES, ExtraHints.Keyword.MARKETING, ExtraHints.Keyword.BUSINESS_SOFTWARE, ExtraHints.Keyword.REAL_ESTATE, ExtraHints.Keyword.AUTOMOTIVE)).build();
        nativeAd.setExtraHints(extraHints);
        NativeAdListener listener = new NativeAdListener(){

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops a load result that does not belong to the current nativeAd, while still
                // closing the dialog so the screen does not stay blocked.
                if(nativeAd ==null || nativeAd != ad){
                    loadingDialog.dismiss();
                    return;
                }
                loadingDialog.dismiss();
                showNativeAd(nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the dialog is closed and native_ad_container gets no ad view.
                loadingDialog.dismiss();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.setAdListener(listener);

        // Loading is asynchronous and results come back through the listener, which is why the
        // listener is attached first.
        nativeAd.loadAd();

    }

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
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing the screen. The same flag guards
        // initAds in onCreate, so showAd follows an initAds call.
        if(AdConfig.mobBackOn.equals("1")) {
            InterstitialAdHelper.showAd();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_awal);

        if(AdConfig.mobBackOn.equals("1")) {
            InterstitialAdHelper.initAds(QuestAwal.this);
        }


        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        UnityAds.initialize(this,"YOUR_UNITY_GAME_ID", new UnityAdsListener(),false);

        if (AdConfig.doubleNative.equals("1")){
            loadNativeAd();
            loadingDialog = new ProgressDialog(this, R.style.pDialogStyle);
            loadingDialog.setMessage("Please wait...");
            // Back cannot close the dialog, so only the native listener or onDestroy dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }else {
            findViewById(R.id.native_top).setVisibility(View.GONE);
        }
        if (AdConfig.mobBannerOn.equals("1")){
            LinearLayout mAdViewLayout = findViewById(R.id.unitads);
            mAdViewLayout.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(QuestAwal.this);
            mAdView.setAdUnitId(AdConfig.mobBanner);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The container is hidden before the banner is added and made visible again only in
            // onAdLoaded, so a banner that never loads leaves no empty space. The VISIBLE set
            // above is overridden here.
            mAdViewLayout.setVisibility(View.GONE);
            mAdViewLayout.addView(mAdView);
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    mAdViewLayout.setVisibility(View.VISIBLE);
                }
            });

        }
        if (AdConfig.doubleBanner.equals("1")){
            bannerContainer = findViewById(R.id.banner_facebook_ad);

            // A 50-high Facebook banner is added to banner_facebook_ad before loading. Unlike the
            // AdMob banner, its container is not hidden while the ad loads.
            bannerAdView = new com.facebook.ads.AdView(this, AdConfig.fanBanner, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        }
        // Prefers the "rewardedVideo" placement and falls back to videoPlacement. At most one is
        // shown, and none if neither is ready at this moment.
        if(UnityAds.isReady("rewardedVideo"))
        {
            UnityAds.show(this,"rewardedVideo");
        }else if(UnityAds.isReady(videoPlacement))
        {
            UnityAds.show(this,videoPlacement);
        }
    }

    private void showNativeAd(NativeAd nativeAd) {
        // Clears any earlier registration of this ad before its views are registered again at the
        // end.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and added by hand, so the layout's root is returned and
        // the LinearLayout cast holds.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (!finishState.equals(UnityAds.FinishState.COMPLETED)) {
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {

        }
    }
}
