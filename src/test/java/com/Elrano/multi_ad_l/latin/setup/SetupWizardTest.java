/*
 * A Robolectric walk through the setup wizard screens. Screen.Picker is installed as a shadow and
 * counts how often the input method picker would show. The helpers chain the flow: click performs
 * a click and idles, next idles and pops the next started intent, and follow checks that intent's
 * class and builds the activity from it. wizard starts the launcher and follows it into
 * SetupWizardActivity. The score saved in a private preferences file by the enable step decides
 * whether the settings icon opens the menu or a reminder.
 */
package com.Elrano.multi_ad_l.latin.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.Elrano.multi_ad_l.latin.settings.SettingsActivity;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.facebook.ads.AdView;
import com.zennobex.function.languagesetting.langadded.LanguageAddedActivity;
import com.zennobex.function.theme.theme_manage.ThemeManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.Screen;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.Picker.class)
public class SetupWizardTest {
    private static Intent next() {
        // Idling first records intents started from posted tasks before the next one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity that the last step started, created from its intent. */
    private static <T extends Activity> T follow(Class<T> expected) {
        final Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras on to the new activity, as a real
        // launch would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SetupWizardActivity wizard() {
        final SetupActivity launcher = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The launcher finishes itself as soon as it has started the wizard.
        assertTrue(launcher.isFinishing());
        return follow(SetupWizardActivity.class);
    }

    private static int savedScore() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE).getInt("score", -1);
    }

    @Test
    public void launcherOpensWizardWithItsRows() {
        final SetupWizardActivity wizard = wizard();
        for (int id : new int[] {R.id.layout_select, R.id.layout_enable, R.id.language_add, R.id.img_settings}) {
            // Each row must have a click listener, and the tests below check which screen each one
            // opens.
            assertTrue(wizard.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void selectStepSendsInputMethodSettings() {
        click(wizard(), R.id.layout_select);
        // The select row opens voilat_activity_multiple, and its enable button sends the system
        // input method settings.
        click(follow(voilat_activity_multiple.class), R.id.button_enable);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next().getAction());
    }

    @Test
    public void enableStepSavesScoreAndShowsPicker() {
        final int before = Screen.Picker.shown;
        click(wizard(), R.id.layout_enable);
        // The enable row saves score 1 as soon as it is clicked, before the next screen is
        // followed.
        assertEquals(1, savedScore());
        click(follow(select_keyboard.class), R.id.button_select);
        // The select button shows the picker once, as counted by the Screen.Picker shadow.
        assertEquals(before + 1, Screen.Picker.shown);
    }

    @Test
    public void addLanguageShowsAdContainersAndOpensAddedLanguages() {
        click(wizard(), R.id.language_add);
        final language_acti screen = follow(language_acti.class);
        // Once the screen is set up, both ad containers hold an AdView as their first child.
        assertTrue(((ViewGroup) screen.findViewById(R.id.rectangleAdContainer)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        click(screen, R.id.layout_Language);
        assertEquals(LanguageAddedActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void settingsBeforeEnableStepShowsReminder() {
        final SetupWizardActivity wizard = wizard();
        // No score has been saved yet, so the settings icon shows a reminder dialog instead of
        // opening the menu.
        click(wizard, R.id.img_settings);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Complete Step 1 and 2 Then you can go to settings",
                shadowOf(dialog).getMessage().toString());
        // The neutral button only dismisses the dialog, so nothing is started and the wizard stays
        // open.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, next());
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void scoreSavedByEnableStepOpensSettingsInNextWizard() {
        click(wizard(), R.id.layout_enable);
        // Consumes the intent that the enable step started, so follow below sees the settings
        // menu's intent.
        next();
        // The score persists within the test, so this second wizard sees 1 and its settings icon
        // opens set_acti directly.
        click(wizard(), R.id.img_settings);
        follow(set_acti.class);
    }

    @Test
    public void settingsMenuRowsOpenTheirScreens() {
        final set_acti menu = Robolectric.buildActivity(set_acti.class).setup().get();
        click(menu, R.id.layout_settings);
        click(follow(settings_acti.class), R.id.layout_app_icon);
        final Intent settings = next();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // A string extra asks the settings screen to open at its app icon entry.
        assertEquals("app_icon", settings.getStringExtra("entry"));
        // The same set_acti is clicked again after each screen it opens, because building those
        // screens does not finish it.
        click(menu, R.id.layout_theme);
        click(follow(theme_activity.class), R.id.layout_theme_manage);
        assertEquals(ThemeManageActivity.class.getName(), next().getComponent().getClassName());
        click(menu, R.id.layout_privacy);
        click(follow(privacy_ac.class), R.id.layout_privacy_policy);
        follow(privacy.class);
    }

    @Test
    public void backAsksForRatingYesOpensStorePageNoFinishes() {
        final SetupWizardActivity wizard = wizard();
        // Back does not finish the wizard here. It shows a rating dialog first.
        wizard.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens the store page by package name and leaves the wizard running,
        // so back can be pressed again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + wizard.getPackageName(), store.getDataString());
        assertFalse(wizard.isFinishing());
        wizard.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button finishes the wizard.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void unloadedInterstitialsRequestAnotherAndScreensStillOpen() {
        final SetupWizardActivity wizard = wizard();
        // Keeps the current interstitial so the test can show that a click replaces it.
        final Object wizardAd = wizard.interstitialAd;
        click(wizard, R.id.layout_select);
        // No ad loads in the test, so the click creates a new interstitial that is not loaded, yet
        // the next screen still opens.
        assertNotSame(wizardAd, wizard.interstitialAd);
        assertFalse(wizard.interstitialAd.isAdLoaded());
        follow(voilat_activity_multiple.class);
        final set_acti menu = Robolectric.buildActivity(set_acti.class).setup().get();
        final Object menuAd = menu.interstitialAd;
        // set_acti behaves the same way: the click replaces its interstitial and theme_activity
        // still starts.
        click(menu, R.id.layout_theme);
        assertNotSame(menuAd, menu.interstitialAd);
        follow(theme_activity.class);
    }
}
