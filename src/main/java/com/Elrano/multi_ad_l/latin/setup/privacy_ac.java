/*
 * Inflates activity_privacy_ac and gives the layout_privacy_policy row a
 * PrivacyPolicyClickListener created with this activity; that listener decides what the click
 * opens.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Its row opens the privacy page.
 */
public class privacy_ac extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_ac);
        findViewById(R.id.layout_privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
