/*
 * Inflates activity_select_keyboard and gives button_select an InputMethodPickerListener created
 * with this activity, which does the work when the button is tapped; the activity itself holds no
 * state.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Step 2 of the wizard: the button shows the system input method picker.
 */
public class select_keyboard extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keyboard);
        findViewById(R.id.button_select).setOnClickListener(new InputMethodPickerListener(this));
    }
}
