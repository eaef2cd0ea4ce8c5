/*
 * Checks the language switch panel that the language key opens in a hosted input method. Locales
 * are added to the ImeManager singleton before the host is built. open taps the switch key and
 * reads the newest panel's list, and row finds an item there by its display name so it can be
 * tapped. Picking an item must close the panel, change the keys, move the locale to the front and
 * survive a fresh host; with multilingual typing on, languages that share one layout collapse into
 * one item.
 */
package com.zennobex.function.languagesetting.langswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.Key;

import core.keyboard.panel.PanelManager;

import inputmethod.ImeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchPanelTest {

    @Test
    public void theSwitchListMarksTheCurrentLanguageAndPickingAnotherChangesTheKeys() {
        ImeManager.getInstance().addLocale("fr");
        ImeManager.getInstance().addLocale("de");
        ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        // The first key's label tells the layouts apart: q for English (US) here, and a once
        // French is picked.
        assertEquals("q", host.keyboardView.getKeys().get(0).getLabel());

        // Items follow the locale order, with the current language first and marked by the star.
        assertEquals(List.of("English (US) / English (United States) *", "Français / French", "Deutsch / German"), open(host));
        row(host, "Français").performClick();
        host.idle();
        assertFalse(PanelManager.getInstance().isShowing(LanguageSwitchPanel.class));
        assertEquals("a", host.keyboardView.getKeys().get(0).getLabel());
        // The picked locale moves to the front of ImeManager's list, and that list is what a new
        // host reads.
        assertEquals("fr", ImeManager.getInstance().getLocales().get(0));

        // French is now first and checked, while English and German keep their relative order.
        assertEquals(List.of("Français / French *", "English (US) / English (United States)", "Deutsch / German"), open(host));
        // A keyboard started afresh keeps the picked language.
        assertEquals("a", new ImeTestHost(EditorInfo.IME_ACTION_NONE).keyboardView.getKeys().get(0).getLabel());
    }

    @Test
    public void withMultilingualTypingTheLanguagesOfOneLayoutMakeOneItem() {
        ImeManager.getInstance().addLocale("fr");
        ImeManager.getInstance().addLocale("es");
        ImeManager.getInstance().setMultilingualTyping(true);
        ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);

        // English (US) and Español share the qwerty layout, so they merge into one item named
        // after that layout, while French stays on its own.
        assertEquals(List.of("English (US) + Español / qwerty *", "Français / French"), open(host));
    }

    /** Taps the language key and reads the list's items: name / locale or layout, * when checked. */
    private static List<String> open(ImeTestHost host) {
        host.tap(host.keyWithCode(Key.CODE_LANGUAGE_SWITCH));
        ViewGroup list = host.inputView.findViewById(R.id.panel_container);
        // The list is taken as the panel container's last child, which assumes the switch panel
        // was the latest one added.
        list = (ViewGroup) list.getChildAt(list.getChildCount() - 1);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            items.add(text(item, R.id.displayName) + " / " + text(item, R.id.localeOrLayoutName)
                    + (((RadioButton) item.findViewById(R.id.btn)).isChecked() ? " *" : ""));
        }
        return items;
    }

    /**
     * Uses the same last-child lookup as open, so it must be called while the switch panel is
     * showing.
     */
    private static View row(ImeTestHost host, String name) {
        ViewGroup area = host.inputView.findViewById(R.id.panel_container);
        ViewGroup list = (ViewGroup) area.getChildAt(area.getChildCount() - 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.displayName).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No item " + name);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
