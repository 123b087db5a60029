/*
 * Walks the app screen by screen from its launch intent. follow builds each screen, pumps the main
 * looper long enough for a network answer and the splash delay, and prints the visible texts. It
 * then either follows a screen the activity started on its own, or clicks each visible button and
 * follows whatever opens, one indent level deeper. collect gathers texts and buttons depth first
 * from the view tree.
 */
package com.fennonia.streaminglive.livestreamingtips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a phone's launcher would, and prints each screen it opens
 * with the texts it shows, then each screen its buttons open. Not part of the test run; the README
 * gives the command, whose -DconfigUrl sets the config address.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // A -DconfigUrl system property replaces the config address; without one the current value
        // is kept.
        AdConfig.configUrl = System.getProperty("configUrl", AdConfig.configUrl);
        Context context = RuntimeEnvironment.getApplication();
        follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), "");
    }

    private void follow(Intent intent, String indent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets Volley's thread answer, then lets the splash's five seconds pass.
        for (int i = 0; i < 20; i++) {
            // Sleeping lets the background thread finish and idling runs what it posted to the
            // main thread; twenty rounds of 50 ms give it about a second.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // idleFor advances the looper's clock, so the five seconds pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> texts = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, buttons);
        System.out.println(indent + screen.getSimpleName() + " shows " + texts);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A screen that started another by itself, as a splash does, is replaced at the same
        // indent and its buttons are not clicked.
        if (next != null) {
            follow(next, indent);
            return;
        }
        // Buttons are clicked in tree order, and only clicks that start a screen are printed and
        // followed.
        for (Button button : buttons) {
            button.performClick();
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println(indent + "  [" + button.getText() + "] opens:");
                follow(next, indent + "    ");
            }
        }
    }

    private static void collect(View view, List<String> texts, List<Button> buttons) {
        // A hidden view and everything under it are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Button) {
            buttons.add((Button) view);
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            // A Button is a TextView, so its label is collected too. Whitespace runs collapse to
            // one space, and a text over 60 characters is cut to its first 60 plus "...", so a
            // 100-character paragraph prints as 63 characters.
            String text = ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ");
            texts.add(text.length() > 60 ? text.substring(0, 60) + "..." : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, buttons);
            }
        }
    }
}
