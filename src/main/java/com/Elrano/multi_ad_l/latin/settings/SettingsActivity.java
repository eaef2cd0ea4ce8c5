/*
 * Hosts MainSettingsFragment in the content root through the platform fragment manager.
 */
package com.Elrano.multi_ad_l.latin.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The keyboard settings screen: shows {@link MainSettingsFragment}; its title is the manifest
 * label.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace, rather than add, keeps a single settings fragment when the activity is created
        // again, as after rotation.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MainSettingsFragment())
                .commit();
    }
}
