/*
 * Wires the five buttons of the content list, each through open, to start a fixed screen;
 * MenuActivity reuses open, so both home screens start their screens the same way.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Home screen with a button for each content screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes every view inflated here through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // open looks each button up by id, so these calls must come after setContentView.
        open(this, R.id.intro, IntroDetail.class);
        open(this, R.id.quest_awal, QuestAwal.class);
        open(this, R.id.bagian1, bagian1.class);
        open(this, R.id.bagian2, bagian2.class);
        open(this, R.id.privacy, PrivacyActivity.class);
    }

    /** Makes the button with the given id open the given screen. */
    static void open(final Activity activity, int buttonId, final Class<?> screen) {
        activity.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new explicit intent for the same screen class, using the
                // activity captured when the listener was set.
                activity.startActivity(new Intent(activity, screen));
            }
        });
    }
}
