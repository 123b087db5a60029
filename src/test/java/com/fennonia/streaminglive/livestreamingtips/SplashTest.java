/*
 * Runs Splash against a local HTTP server that answers every path with the status and body a test
 * sets, counting each request. setUp fills every mapped AdConfig field with "old" so a copy shows,
 * then points configUrl at the server's port. startSplash builds Splash and pumps the main looper
 * while the network thread answers, and routeAfterFiveSeconds advances the clock past the splash
 * delay and returns the class Splash opened.
 */
package com.fennonia.streaminglive.livestreamingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ProgressBar;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    // The keys of an "Iklan" element, in the order Splash copies them, and AdConfig's fields.
    private static final String[][] KEYS = {
            {"fan_banner", "fanBanner"}, {"fan_inters", "fanInters"}, {"fan_native", "fanNative"},
            {"double_inters", "doubleInters"}, {"fan_onclick", "fanOnClick"},
            {"double_native", "doubleNative"}, {"double_banner", "doubleBanner"},
            {"fan_slang", "fanSlang"}, {"menu", "menu"}, {"menu_inter", "menuInter"},
            {"mob_inter", "mobInter"}, {"mob_banner", "mobBanner"},
            {"mob_inters_on", "mobIntersOn"}, {"mob_banner_on", "mobBannerOn"},
            {"mob_back_on", "mobBackOn"}};

    private HttpServer server;
    /**
     * Incremented after the response is written, so it counts requests the server has finished.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * The answer for the next request; tests change these before starting Splash, and the default
     * is 404 with an empty body.
     */
    private int status = 404;
    private String body = "";

    @Before
    public void setUp() throws Exception {
        for (String[] key : KEYS) {
            set(key[1], "old");
        }
        // fanInters goes back to empty: an interstitial with an empty id never loads, which the
        // retry test needs, and failedOrMalformedFetchLeavesAdConfig expects it empty.
        AdConfig.fanInters = "";
        // Port 0 lets the system pick a free port, read back below for configUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 body, so the response has a fixed
            // size.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            requests.incrementAndGet();
        });
        server.start();
        AdConfig.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void set(String field, String value) throws Exception {
        // Fields are reached by name through reflection so KEYS can drive the loops; getField
        // finds only public fields, and null is the receiver for a static one.
        AdConfig.class.getField(field).set(null, value);
    }

    private static String get(String field) throws Exception {
        return (String) AdConfig.class.getField(field).get(null);
    }

    /** An "Iklan" array with one element holding the first count keys, each valued by its name. */
    private static String config(int count) {
        StringBuilder element = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // With count 2 this yields
            // {"Iklan":[{"fan_banner":"fan_banner","fan_inters":"fan_inters"}]}.
            element.append(i > 0 ? "," : "").append('"').append(KEYS[i][0]).append("\":\"").append(KEYS[i][0]).append('"');
        }
        return "{\"Iklan\":[{" + element + "}]}";
    }

    /** Starts Splash as the launcher does and gives Volley's thread time to answer. */
    private Splash startSplash() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Twenty rounds of 25 ms, about half a second, let the network thread answer and its
        // result run on the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private static String routeAfterFiveSeconds(Splash splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Splash must finish itself once the delay has passed.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fetchedConfigIsCopiedIntoAdConfig() throws Exception {
        status = 200;
        body = config(KEYS.length);
        Splash splash = startSplash();
        // Exactly one request is made, and every field then holds its own key's name.
        assertEquals(1, requests.get());
        for (String[] key : KEYS) {
            assertEquals(key[0], get(key[1]));
        }
        // Also checks the loading bar's spinner style and that something was logged under the
        // FBAudienceNetwork tag.
        assertTrue(((ProgressBar) splash.findViewById(R.id.loadingBar)).getIndeterminateDrawable()
                instanceof com.github.ybq.android.spinkit.style.DoubleBounce);
        assertFalse(ShadowLog.getLogsForTag("FBAudienceNetwork").isEmpty());
    }

    @Test
    public void routeOpensMainActivityAfterFiveSeconds() throws Exception {
        Splash splash = startSplash();
        // After 4900 ms nothing has started; routeAfterFiveSeconds then adds 5 s, so the route
        // falls after 4.9 s and by 9.9 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), routeAfterFiveSeconds(splash));
    }

    @Test
    public void flagsChooseInterstitialOrMenu() throws Exception {
        // With menu on, the route goes to MenuActivity instead of MainActivity.
        AdConfig.menu = "1";
        assertEquals(MenuActivity.class.getName(), routeAfterFiveSeconds(startSplash()));

        // The interstitial loads for fan_inters, is shown, and its dismissal opens the menu.
        AdConfig.menu = "0";
        AdConfig.doubleInters = "1";
        AdConfig.fanInters = "inters";
        Splash splash = startSplash();
        assertEquals(MenuActivity.class.getName(), routeAfterFiveSeconds(splash));
        // The dialog shown while the interstitial loads must be closed once the ad has been shown
        // and dismissed.
        assertFalse(splash.progressDialog.isShowing());
    }

    @Test
    public void interstitialThatNeverLoadsIsRetriedThenMenuOpens() throws Exception {
        AdConfig.doubleInters = "1";
        Splash splash = startSplash();
        // One task at a time, so loads that are retried without end fail here instead of hanging.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The load for the empty fanInters keeps failing, yet Splash must give up and finish on
        // its own within 100 tasks.
        assertTrue(splash.isFinishing());
        assertEquals(MenuActivity.class.getName(), routeAfterFiveSeconds(splash));
        // Here the loading dialog is still up when Splash finishes, unlike when an ad was shown.
        assertTrue(splash.progressDialog.isShowing());
    }

    @Test
    public void failedOrMalformedFetchLeavesAdConfig() throws Exception {
        // A 500 and then a body that is not JSON each make a request, but neither may change any
        // field from "old".
        status = 500;
        body = config(KEYS.length);
        startSplash();
        status = 200;
        body = "not json";
        startSplash();
        assertEquals(2, requests.get());
        for (String[] key : KEYS) {
            assertEquals(key[0].equals("fan_inters") ? "" : "old", get(key[1]));
        }
    }

    @Test
    public void missingKeyStopsTheCopyThere() throws Exception {
        status = 200;
        // The body holds the first five keys plus double_banner; the copy stops at double_native,
        // the first missing key, so fan_onclick is copied and double_banner is not, though
        // present.
        body = config(5).replace("}]", ",\"double_banner\":\"1\"}]");
        startSplash();
        assertEquals("fan_onclick", AdConfig.fanOnClick);
        assertEquals("old", AdConfig.doubleNative);
        assertEquals("old", AdConfig.doubleBanner);
    }

    @Test
    public void noNetworkMakesNoRequest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network Splash skips the fetch, so the server counts no request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startSplash();
        assertEquals(0, requests.get());
    }
}
