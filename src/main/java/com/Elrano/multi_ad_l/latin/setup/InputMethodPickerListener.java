/*
 * On click, gets the InputMethodManager system service and shows the system keyboard picker, so
 * the user can switch to another enabled input method from select_keyboard.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class InputMethodPickerListener implements View.OnClickListener {
    final select_keyboard activity;

    InputMethodPickerListener(final select_keyboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.showInputMethodPicker();
    }
}
