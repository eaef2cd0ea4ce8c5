/*
 * Drives the keyboard menu panel inside a hosted input method under Robolectric and checks what it
 * does to settings, screens and layout. Each test starts from setUp, which builds an ImeTestHost
 * and opens the menu from the toolbar. Every tap goes through click, so the host is idled before
 * the next check. The tests read the default shared preferences through KeyboardSettings, started
 * activities through the application shadow, and panel state through the PanelManager singleton.
 */
package com.zennobex.function.keyboardmenu;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.Elrano.multi_ad_l.latin.settings.SettingsActivity;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.theme.theme_manage.ThemeManageActivity;
import com.zennobex.function.languagesetting.langswitch.LanguageSwitchPanel;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;
import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;

import core.keyboard.panel.PanelManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardMenuPanelTest {
    /**
     * Built afresh before each test by setUp; tests reach the service as host.ime and its views
     * through host.inputView.
     */
    private ImeTestHost host;

    @Before
    public void setUp() {
        host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        // The menu is opened here, so every test begins with KeyboardMenuPanel showing.
        click(R.id.keyboard_toolbar_menu);
    }

    private View view(int id) {
        return host.inputView.findViewById(id);
    }

    /**
     * ImeTestHost.idle follows each performClick, so the checks after a tap see what the tap
     * caused.
     */
    private void click(int id) {
        view(id).performClick();
        ImeTestHost.idle();
    }

    @Test
    public void switchesWriteWhatKeyboardSettingsAndTheKeyboardRead() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.ime);
        // The starting state is read rather than assumed, so the check holds whichever default the
        // resources give; one tap must invert it.
        final boolean autoCorrection = KeyboardSettings.isAutoCorrectionEnabled(prefs, host.ime.getResources());
        assertEquals(autoCorrection, ((Switch) view(R.id.keyboard_menu_content_item_auto_correction_switch)).isChecked());
        click(R.id.keyboard_menu_content_item_auto_correction_switch);
        assertEquals(!autoCorrection, KeyboardSettings.isAutoCorrectionEnabled(prefs, host.ime.getResources()));

        // Suggestions start shown, so one tap turns them off, and the strip container must go to
        // GONE as well as the preference changing.
        click(R.id.keyboard_menu_content_item_show_suggestions_switch);
        assertFalse(KeyboardSettings.isShowSuggestions(prefs));
        assertEquals(View.GONE, view(R.id.suggestion_strip_container).getVisibility());

        click(R.id.keyboard_menu_content_item_show_number_row_switch);
        assertTrue(KeyboardSettings.isNumberRowShown(prefs));
        // Looks up a key labelled 1, which the number row switched on above should now provide.
        host.key("1");
    }

    @Test
    public void rowsOpenScreensDismissTheMenuOrHideTheKeyboard() {
        assertEquals(View.GONE, view(R.id.keyboard_menu_content_item_backup).getVisibility());
        final ShadowApplication app = shadowOf(host.ime.getApplication());
        click(R.id.keyboard_menu_content_item_theme);
        // getNextStartedActivity consumes the intent, so each later check sees only the activity
        // its own row started.
        assertEquals(ThemeManageActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        click(R.id.keyboard_menu_content_item_settings);
        assertEquals(SettingsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        click(R.id.keyboard_menu_content_item_language);
        // The language row swaps panels: the menu closes and LanguageSwitchPanel opens in its
        // place.
        assertFalse(PanelManager.getInstance().isShowing(KeyboardMenuPanel.class));
        assertTrue(PanelManager.getInstance().isShowing(LanguageSwitchPanel.class));
        // Clears every panel so the reopen below starts with the menu alone.
        PanelManager.getInstance().dismissAll();

        click(R.id.keyboard_toolbar_menu);
        click(R.id.keyboard_menu_top_close_btn);
        assertFalse(PanelManager.getInstance().isShowing(KeyboardMenuPanel.class));

        click(R.id.keyboard_toolbar_menu);
        click(R.id.keyboard_menu_content_item_hide_keyboard);
        assertFalse(PanelManager.getInstance().isShowing(KeyboardMenuPanel.class));
        // Hiding the keyboard also closes the menu and sets the whole input view to GONE.
        assertEquals(View.GONE, host.inputView.getVisibility());
    }

    @Test
    public void portraitHeightIsTheKeyboardsAndLandscapeFillsTheScreen() {
        assertEquals(KeyboardSizeUtils.getKeyboardHeight(host.ime),
                view(R.id.keyboard_menu_content_scroll_view).getLayoutParams().height);

        // The panel is closed before the orientation change so that the next toolbar tap builds
        // the menu again under the landscape configuration.
        PanelManager.getInstance().dismissAll();
        final Configuration config = host.ime.getResources().getConfiguration();
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        host.ime.getResources().updateConfiguration(config, host.ime.getResources().getDisplayMetrics());
        click(R.id.keyboard_toolbar_menu);
        // In landscape the scroll view no longer takes the keyboard height; the menu content
        // matches the panel container height instead.
        assertNotEquals(KeyboardSizeUtils.getKeyboardHeight(host.ime),
                view(R.id.keyboard_menu_content_scroll_view).getLayoutParams().height);
        assertEquals(view(R.id.panel_container).getHeight(), view(R.id.keyboard_menu_content).getHeight());
    }
}
