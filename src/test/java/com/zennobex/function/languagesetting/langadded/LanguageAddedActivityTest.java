/*
 * Exercises the screen that lists added languages and the screen that offers new ones, through the
 * shared ImeManager singleton that both read. The first test adds French from the choose screen
 * and removes English, checking that a language moves between the two lists and into ImeManager's
 * locales. The other tests check that the list is never left empty and that the multilingual
 * typing switch carries over to a new screen. names and row read RecyclerView rows after idling
 * the main looper, so adapter changes are laid out first.
 */
package com.zennobex.function.languagesetting.langadded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.languagesetting.langchoose.LanguageChooseActivity;

import inputmethod.ImeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageAddedActivityTest {

    @Test
    public void addingAndRemovingALanguageChangesTheAddedListAndTheChoices() {
        // Kept as a controller, not just the activity, so the test can pause and resume it after
        // the choose screen finishes.
        ActivityController<LanguageAddedActivity> added = Robolectric.buildActivity(LanguageAddedActivity.class).setup();
        assertEquals(List.of("English (US)"), names(added.get()));

        added.get().findViewById(R.id.add_language).performClick();
        Intent intent = shadowOf(added.get()).getNextStartedActivity();
        // Started with the intent the add button fired, so the choose screen gets whatever extras
        // that button sets.
        LanguageChooseActivity choose = Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
        // Only languages not yet added are offered, so English (US) is absent here.
        assertEquals(List.of("Español", "Français", "Deutsch", "Русский", "中文 (拼音)"), names(choose));
        row(choose, "Français").performClick();
        // Picking a language finishes the choose screen rather than leaving it open.
        assertTrue(choose.isFinishing());

        // The added list is checked only after a pause and resume cycle, which is when it is
        // expected to show Français.
        added.pause().resume();
        assertEquals(List.of("English (US)", "Français"), names(added.get()));
        row(added.get(), "English (US)").findViewById(R.id.removeBtn).performClick();
        assertEquals(List.of("Français"), names(added.get()));
        assertEquals(List.of("fr"), ImeManager.getInstance().getLocales());
        // The removed English comes back as the first choice, ahead of the languages never added.
        assertEquals(List.of("English (US)", "Español", "Deutsch", "Русский", "中文 (拼音)"),
                names(Robolectric.buildActivity(LanguageChooseActivity.class).setup().get()));
    }

    @Test
    public void removingTheLastLanguageLeavesEnglish() {
        LanguageAddedActivity added = Robolectric.buildActivity(LanguageAddedActivity.class).setup().get();
        row(added, "English (US)").findViewById(R.id.removeBtn).performClick();
        // Removing English when it is the only language still leaves English (US) listed.
        assertEquals(List.of("English (US)"), names(added));
    }

    @Test
    public void theMultilingualTypingSwitchIsKept() {
        LanguageAddedActivity added = Robolectric.buildActivity(LanguageAddedActivity.class).setup().get();
        added.findViewById(R.id.enable_multilingual_typing).performClick();
        assertTrue(ImeManager.getInstance().isMultilingualTyping());

        LanguageAddedActivity again = Robolectric.buildActivity(LanguageAddedActivity.class).setup().get();
        // A second screen reads the setting back, so its multiBtn switch starts checked.
        assertTrue(((Switch) again.findViewById(R.id.multiBtn)).isChecked());
    }

    /** The display names of the list's rows, in order. */
    static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Idling first lets pending adapter updates and layout run; only the rows attached at that
        // moment are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.displayName)).getText().toString());
        }
        return names;
    }

    static View row(Activity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        // Called only to idle the looper and settle the rows; the names it returns are ignored.
        names(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.displayName)).getText().toString())) {
                return row;
            }
        }
        // Fails the test when no row shows that name.
        throw new AssertionError("No row " + name);
    }
}
