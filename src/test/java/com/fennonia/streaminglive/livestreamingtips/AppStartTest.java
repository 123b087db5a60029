/*
 * Checks that starting MenuActivity both applies the default font through ViewPump and logs a
 * resumed event naming the screen.
 */
package com.fennonia.streaminglive.livestreamingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.Button;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInstallsTheDefaultFontAndTracksScreens() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Button start = menu.findViewById(R.id.start);
        // assertSame relies on TypefaceUtils handing back one shared typeface object per asset
        // path.
        assertSame(TypefaceUtils.load(menu.getAssets(), "fonts/staatregular.ttf"), start.getTypeface());
        // Only the first entry under that tag is read, so the resume must be the first event
        // logged there.
        assertEquals("YOUR_API_KEY: resumed " + MenuActivity.class.getName(),
                ShadowLog.getLogsForTag("YandexMetrica").get(0).msg);
    }
}
