/*
 * Builds the panel's view in code: a white RecyclerView with a vertical list and a
 * LanguageSwitchAdapter over groups read from ImeManager. The groups and the current subtype are
 * read only once, when the view is created. onPick applies the change through ImeManager and
 * LatinIME, then closes the panel.
 */
package com.zennobex.function.languagesetting.langswitch;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Elrano.multi_ad_l.latin.LatinIME;

import core.keyboard.panel.base.BasePanel;

import inputmethod.ImeManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Over the keyboard: the added languages to switch to, the current one marked. With multilingual
 * typing on, the languages that share a key layout are typed together and make one item. The
 * picked language becomes the current one and the keyboard takes its key layout.
 */
public final class LanguageSwitchPanel extends BasePanel {
    @Override
    protected View onCreateView(LayoutInflater inflater) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new LanguageSwitchAdapter(getGroups(), ImeManager.getInstance().getCurrentSubtype(), this::onPick));
        return list;
    }

    /** The added languages, current first, one to an item, or one item for each layout with multilingual typing. */
    private static List<List<InputMethodSubtype>> getGroups() {
        boolean multilingual = ImeManager.getInstance().isMultilingualTyping();
        // LinkedHashMap keeps the groups in the order in which each key first appears in the added
        // list. Grouped by layout, en_US and fr_FR that both use qwerty form the single list
        // [en_US, fr_FR]; grouped by locale, each subtype sits alone unless two share a locale.
        Map<String, List<InputMethodSubtype>> groups = new LinkedHashMap<>();
        for (InputMethodSubtype subtype : ImeManager.getInstance().getAddedSubtypes()) {
            String key = multilingual ? subtype.getExtraValueOf(ImeManager.KEYBOARD_LAYOUT_SET) : subtype.getLocale();
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(subtype);
        }
        // The map's values are copied into a list so the adapter can index them by position.
        return new ArrayList<>(groups.values());
    }

    private void onPick(InputMethodSubtype subtype) {
        // The locale is stored in ImeManager before the running LatinIME is told of the subtype
        // change, and the panel is dismissed last.
        ImeManager.getInstance().setCurrentLocale(subtype.getLocale());
        LatinIME.getInstance().onCurrentInputMethodSubtypeChanged(subtype);
        dismiss();
    }
}
