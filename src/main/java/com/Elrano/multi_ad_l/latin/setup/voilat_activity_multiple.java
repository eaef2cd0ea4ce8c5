/*
 * Sets its layout and hands this activity to the enable button's click listener; it keeps no state
 * of its own, so every onCreate rebuilds it from the layout alone.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Step 1 of the wizard: the button opens the system input method settings, where the keyboard
 * is enabled.
 */
public class voilat_activity_multiple extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voilat_activity_multiple);
        findViewById(R.id.button_enable).setOnClickListener(new InputMethodSettingsClickListener(this));
    }
}
