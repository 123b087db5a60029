/*
 * Shows one screen built from the activity_intro_detail layout, and keeps no state of its own.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class IntroDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_detail);
    }
}
