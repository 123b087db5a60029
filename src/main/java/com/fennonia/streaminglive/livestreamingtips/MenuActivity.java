/*
 * Second home screen, whose two buttons are wired through MainActivity.open once the layout is
 * set, to start the content list or the privacy policy.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Home screen that starts the content list in MainActivity or shows the privacy policy.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Same ViewPump wrapping as MainActivity, which lets AppStartTest read this screen's
        // button typeface.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        MainActivity.open(this, R.id.start, MainActivity.class);
        MainActivity.open(this, R.id.privacy, PrivacyActivity.class);
    }
}
