/*
 * Drives the three content screens reached from MainActivity and checks their ad slots against the
 * AdConfig flags. Each test starts from allSlotsOff, sets any flags before a screen is built,
 * opens the screen through its real button with open, then idles the main looper so the ad answers
 * posted there run before the views are read. The helpers text and slot read a TextView's text and
 * the first child of a container.
 */
package com.fennonia.streaminglive.livestreamingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdOptionsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * AdConfig fields are static and outlive each test, so every flag is reset here; the ids are
     * non-empty so a slot that is switched on has something to load and show.
     */
    @Before
    public void allSlotsOff() {
        AdConfig.doubleNative = "0";
        AdConfig.mobBannerOn = "0";
        AdConfig.doubleBanner = "0";
        AdConfig.mobBackOn = "0";
        AdConfig.fanNative = "native";
        AdConfig.mobBanner = "admob";
        AdConfig.fanBanner = "fan";
    }

    /** Opens a content screen through its button on MainActivity, as a user does. */
    private static AppCompatActivity open(int buttonId) throws Exception {
        // Builds the real MainActivity and clicks the button, then takes the intent it started, so
        // the screen gets the same intent a user's tap would give it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class named in the intent is loaded by name and narrowed to AppCompatActivity so
        // Robolectric can build and set it up with that intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class), intent).setup().get();
    }

    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View slot(AppCompatActivity screen, int id) {
        // Returns null when the container is empty, which is how the tests tell that no ad was
        // added.
        return ((ViewGroup) screen.findViewById(id)).getChildAt(0);
    }

    /** With every slot on, the native ad and both banners are up once the ads have answered. */
    private static void assertSlotsFilled(int buttonId, Class<?> screenClass) throws Exception {
        AdConfig.doubleNative = "1";
        AdConfig.mobBannerOn = "1";
        AdConfig.doubleBanner = "1";
        AppCompatActivity screen = open(buttonId);
        assertEquals(screenClass, screen.getClass());
        // Runs the tasks posted to the main looper, including the ads' answers, before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("native", text(screen, R.id.native_ad_title));
        // unitads must be visible and hold a view showing the mobBanner id "admob", and
        // banner_facebook_ad one showing the fanBanner id "fan".
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unitads).getVisibility());
        assertEquals("admob", ((TextView) slot(screen, R.id.unitads)).getText().toString());
        assertEquals("fan", ((TextView) slot(screen, R.id.banner_facebook_ad)).getText().toString());
    }

    @Test
    public void questAwalPutsUpTheSlotsSplashSwitchesOn() throws Exception {
        assertSlotsFilled(R.id.quest_awal, QuestAwal.class);
    }

    @Test
    public void bagian1PutsUpTheSlots() throws Exception {
        assertSlotsFilled(R.id.bagian1, bagian1.class);
    }

    @Test
    public void bagian2PutsUpTheSlots() throws Exception {
        assertSlotsFilled(R.id.bagian2, bagian2.class);
    }

    @Test
    public void toolbarIsTheActionBarAndGoesBack() throws Exception {
        AppCompatActivity screen = open(R.id.bagian1);
        Toolbar toolbar = screen.findViewById(R.id.my_toolbar);
        ActionBar actionBar = screen.getSupportActionBar();
        // The toolbar must be the action bar with the up arrow on; a title set through the action
        // bar and read back on the toolbar proves they are the same.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        actionBar.setTitle("title");
        assertEquals("title", toolbar.getTitle());
        // Clicking the up arrow must finish the screen.
        navigationButton(toolbar).performClick();
        assertTrue(screen.isFinishing());
    }

    private static View navigationButton(Toolbar toolbar) {
        // The navigation button is taken as the first child carrying a content description; with
        // none, the test fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getContentDescription() != null) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void slotsStayEmptyWhenTheFlagsAreOff() throws Exception {
        AppCompatActivity screen = open(R.id.bagian2);
        shadowOf(Looper.getMainLooper()).idle();
        // With every flag off no dialog is created at all, the native container stays gone, and
        // both banner containers have no child.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, screen.findViewById(R.id.native_top).getVisibility());
        assertNull(slot(screen, R.id.unitads));
        assertNull(slot(screen, R.id.banner_facebook_ad));
    }

    @Test
    public void nativeAdIsBoundBehindTheLoadingDialog() throws Exception {
        AdConfig.doubleNative = "1";
        AppCompatActivity screen = open(R.id.bagian1);
        // The dialog was shown, and is gone once the ad has been bound.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Every field of the native layout is checked against what the ad loaded for fanNative
        // "native" reports.
        assertEquals("native", text(screen, R.id.native_ad_title));
        assertEquals("Native ad for native", text(screen, R.id.native_ad_body));
        assertEquals("Audience Network stand-in", text(screen, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(screen, R.id.native_ad_sponsored_label));
        assertEquals("Open", text(screen, R.id.native_ad_call_to_action));
        // The options view must be the first child of ad_choices_container.
        assertTrue(slot(screen, R.id.ad_choices_container) instanceof AdOptionsView);
    }

    @Test
    public void failedNativeLoadDismissesTheDialogAndBindsNothing() throws Exception {
        AdConfig.doubleNative = "1";
        // An empty fanNative makes the load fail; the dialog must still be dismissed and
        // native_ad_container must get no child.
        AdConfig.fanNative = "";
        AppCompatActivity screen = open(R.id.bagian1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(slot(screen, R.id.native_ad_container));
    }

    @Test
    public void leavingBeforeTheNativeAdAnswersClosesTheDialogAndDropsTheAd() throws Exception {
        // Each screen is only created, so its native load is still pending and its dialog is
        // showing when the screen is destroyed.
        AdConfig.doubleNative = "1";
        for (Class<? extends AppCompatActivity> screenClass :
                Arrays.asList(QuestAwal.class, bagian1.class, bagian2.class)) {
            ActivityController<? extends AppCompatActivity> screen =
                    Robolectric.buildActivity(screenClass).create();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Destroying must dismiss the dialog; the class name in the message tells which screen
            // failed.
            screen.destroy();
            assertFalse(screenClass.getSimpleName(), dialog.isShowing());
            // Idling afterwards runs any answer posted before destruction, and the container must
            // stay empty, so a destroyed screen binds no ad.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(slot(screen.get(), R.id.native_ad_container));
        }
    }

    @Test
    public void admobBannerShowsOnceLoaded() throws Exception {
        AdConfig.mobBannerOn = "1";
        // Built with create only, so the container is read before the banner's answer has run:
        // gone at first, visible after idling.
        AppCompatActivity screen = Robolectric.buildActivity(bagian1.class).create().get();
        assertEquals(View.GONE, screen.findViewById(R.id.unitads).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unitads).getVisibility());
    }

    @Test
    public void readyUnityPlacementIsShown() throws Exception {
        // With every flag off, the first screen is opened and idled so a placement has time to get
        // ready; the log is then cleared so the entry read belongs to bagian2 alone.
        open(R.id.bagian1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        open(R.id.bagian2);
        assertEquals("Showing rewardedVideo", ShadowLog.getLogsForTag("UnityAds").get(0).msg);
    }

    @Test
    public void backShowsTheAdmobInterstitial() throws Exception {
        AdConfig.mobBackOn = "1";
        AdConfig.mobInter = "back";
        AppCompatActivity screen = open(R.id.bagian2);
        shadowOf(Looper.getMainLooper()).idle();
        // A back press must both finish the screen and show the interstitial loaded for mobInter,
        // seen through the log line naming its unit id "back".
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals("Interstitial shown: back", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
