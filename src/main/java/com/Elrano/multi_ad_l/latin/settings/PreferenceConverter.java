/*
 * Replaces each CheckBoxPreference in a preference tree with a SwitchPreference that has the same
 * key, title, order, persistence, enabled and checked state, and summaries, but only on releases
 * after KitKat. For each group, the recursive pass copies the children aside, empties the group
 * and re-adds them in order, swapping checkboxes for switches and descending into nested groups.
 */
package com.Elrano.multi_ad_l.latin.settings;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.SwitchPreference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceConverter {
    static void convertToSwitch(CheckBoxPreference pref, PreferenceGroup screen) {
        SwitchPreference switchPref = new SwitchPreference(pref.getContext());
        switchPref.setTitle(pref.getTitle());
        switchPref.setKey(pref.getKey());
        switchPref.setOrder(pref.getOrder());
        switchPref.setPersistent(pref.isPersistent());
        switchPref.setEnabled(pref.isEnabled());
        switchPref.setChecked(pref.isChecked());
        switchPref.setSummary(pref.getSummary());
        switchPref.setSummaryOn(pref.getSummaryOn());
        switchPref.setSummaryOff(pref.getSummaryOff());
        // Empty on and off texts leave the switch with no text labels.
        switchPref.setSwitchTextOn("");
        switchPref.setSwitchTextOff("");
        screen.addPreference(switchPref);
        // The dependency is set only after the switch has joined the group, so its key can be
        // looked up in the hierarchy.
        switchPref.setDependency(pref.getDependency());
    }

    public static void convertCheckBoxes(PreferenceGroup screen) {
        // On KitKat and below the checkboxes are kept as they are.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        convertCheckBoxesRecursively(screen);
    }

    private static void convertCheckBoxesRecursively(PreferenceGroup screen) {
        List<Preference> preferenceList = new ArrayList<Preference>();
        int count = screen.getPreferenceCount();
        for (int i = 0; i < count; i++) {
            preferenceList.add(screen.getPreference(i));
        }
        // The children are copied to a list first because removeAll clears the group; each switch
        // keeps the original's order value.
        screen.removeAll();
        for (Preference preference : preferenceList) {
            if (preference instanceof CheckBoxPreference) {
                convertToSwitch((CheckBoxPreference) preference, screen);
            } else {
                screen.addPreference(preference);
                if (preference instanceof PreferenceGroup) {
                    convertCheckBoxesRecursively((PreferenceGroup) preference);
                }
            }
        }
    }
}
