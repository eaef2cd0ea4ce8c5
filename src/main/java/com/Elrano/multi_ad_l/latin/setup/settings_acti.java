/*
 * A one-row screen: it sets its layout and gives the app-icon row a click listener that is handed
 * this activity.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Its row opens the keyboard settings screen.
 */
public class settings_acti extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_acti);
        findViewById(R.id.layout_app_icon).setOnClickListener(new AppIconClickListener(this));
    }
}
