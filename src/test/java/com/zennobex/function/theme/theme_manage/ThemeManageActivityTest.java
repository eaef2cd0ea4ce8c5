/*
 * Checks the theme screen's list and its preview sheet against KeyboardThemeManager and
 * KeyboardManager. launch builds the activity and idles the main looper, and item reads the view
 * binding kept as each row's tag. shown turns the list into names with a star on the selected row,
 * and openPreview taps a row and returns the newest dialog. Theme ids here run one above list
 * positions: Light at position 0 is id 1, Dark at position 1 is id 2, and id 3 is Ocean.
 */
package com.zennobex.function.theme.theme_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.common.keyboard.theme.KeyboardThemeManager;
import app.databinding.layout.ViewholderThemeBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.KeyboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeManageActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ThemeManageActivity launch() {
        ThemeManageActivity activity = Robolectric.buildActivity(ThemeManageActivity.class).setup().get();
        // Idling lets adapter work posted during setup finish, so the rows exist before item reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewholderThemeBinding item(ThemeManageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.theme_manage_list);
        // The row must be laid out, because findViewHolderForAdapterPosition gives null for a row
        // that is not.
        return (ViewholderThemeBinding) list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    /** The names shown, with the selected one marked by a star. */
    private static List<String> shown(ThemeManageActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.theme_manage_list);
        // Iterates over the adapter's full count, so every theme needs a laid-out row for item to
        // find.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewholderThemeBinding binding = item(activity, i);
            names.add(binding.themeName.getText() + (binding.radioButton.isSelected() ? "*" : ""));
        }
        return names;
    }

    /** Taps the preview, or else the card (the name below the preview). */
    private static Dialog openPreview(ThemeManageActivity activity, int position, boolean onPreview) {
        ViewholderThemeBinding binding = item(activity, position);
        (onPreview ? binding.downloadButton : binding.getRoot()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is taken to be the preview sheet the tap opened, and it must already
        // be showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void listsEveryThemeWithTheCurrentOneSelected() {
        assertEquals(List.of("Light*", "Dark", "Ocean", "Rose"), shown(launch()));
        // Setting id 3 makes Ocean, at position 2, the selected row on the next launch.
        KeyboardThemeManager.getInstance().setCurrentTheme(context, 3);
        assertEquals(List.of("Light", "Dark", "Ocean*", "Rose"), shown(launch()));
    }

    @Test
    public void applyMakesTheChosenThemeCurrentAndCloseChangesNothing() {
        ThemeManageActivity activity = launch();
        Dialog sheet = openPreview(activity, 1, true);
        sheet.findViewById(R.id.fragment_theme_manage_preview_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // Closing leaves the current theme at id 1, the Light default.
        assertEquals(1, KeyboardManager.getInstance().getCurrentThemeItem().getThemeId());

        // This preview is opened from the card rather than the preview button, so both ways in are
        // covered.
        sheet = openPreview(activity, 1, false);
        sheet.findViewById(R.id.fragment_theme_manage_preview_apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(List.of("Light", "Dark*", "Ocean", "Rose"), shown(activity));
        // Applying Dark at position 1 makes id 2 current and moves the star in the list already
        // open.
        assertEquals(2, KeyboardManager.getInstance().getCurrentThemeItem().getThemeId());
        // A new screen reads the choice back from the preferences.
        assertEquals(List.of("Light", "Dark*", "Ocean", "Rose"), shown(launch()));
    }
}
