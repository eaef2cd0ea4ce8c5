/*
 * A one-row screen: it sets its layout and gives the theme-manage row a click listener that is
 * handed this activity.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Its row opens the theme management screen.
 */
public class theme_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_activity);
        findViewById(R.id.layout_theme_manage).setOnClickListener(new ThemeManageClickListener(this));
    }
}
