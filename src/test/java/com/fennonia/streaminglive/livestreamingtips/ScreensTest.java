/*
 * Checks the navigation between screens and the content of the two plain ones. assertOpens
 * requires each button to have a label and to start the expected class, read from the next intent
 * Robolectric recorded; the other tests read the intro layout and the rendered privacy policy.
 */
package com.fennonia.streaminglive.livestreamingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each button has words on it and opens its screen. */
    private static void assertOpens(Activity home, int buttonId, Class<?> screen) {
        Button button = home.findViewById(buttonId);
        // An empty label fails here, before the click is tried.
        assertFalse(button.getText().toString().isEmpty());
        button.performClick();
        // getNextStartedActivity also removes the intent it returns, so each check after a click
        // sees only that click's screen.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensMainAndPrivacy() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertOpens(menu, R.id.start, MainActivity.class);
        assertOpens(menu, R.id.privacy, PrivacyActivity.class);
    }

    @Test
    public void mainOpensEveryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(main, R.id.intro, IntroDetail.class);
        assertOpens(main, R.id.quest_awal, QuestAwal.class);
        assertOpens(main, R.id.bagian1, bagian1.class);
        assertOpens(main, R.id.bagian2, bagian2.class);
        assertOpens(main, R.id.privacy, PrivacyActivity.class);
    }

    @Test
    public void introDetailShowsItsLayout() {
        IntroDetail intro = Robolectric.buildActivity(IntroDetail.class).setup().get();
        // The layout's root, the first child of the content frame, must be a TextView showing
        // app_name.
        TextView text = (TextView) ((android.view.ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intro.getString(R.string.app_name), text.getText().toString());
    }

    @Test
    public void privacyShowsThePolicyAsStyledText() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The up arrow must be on in the action bar.
        assertTrue((privacy.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        CharSequence policy = ((TextView) privacy.findViewById(R.id.html_text)).getText();
        String text = policy.toString();
        assertTrue(text.trim().startsWith("Privacy Policy"));
        assertTrue(text.contains("Information Collection and Use"));
        assertTrue(text.contains("To facilitate our Service;"));
        // The policy must arrive as rendered HTML: no tags or style attributes remain in the plain
        // text, and indexing [0] requires at least one StyleSpan and one BulletSpan.
        assertFalse(text.contains("<"));
        assertFalse(text.contains("style="));
        Spanned spanned = (Spanned) policy;
        assertNotNull(spanned.getSpans(0, spanned.length(), StyleSpan.class)[0]);
        assertNotNull(spanned.getSpans(0, spanned.length(), BulletSpan.class)[0]);
    }
}
