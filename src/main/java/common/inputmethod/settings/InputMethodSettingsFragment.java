/*
 * Builds its preference screen in code in onCreate: a category holding one preference, whose
 * intent opens the system subtype settings for this app's input method. Titles are left empty
 * there and set through the two setters. Because the fields are null before onCreate, the setters
 * must be called after it.
 */
package common.inputmethod.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;

import com.Elrano.multi_ad_l.latin.settings.BasePreferenceFragment;

/**
 * A settings fragment that starts with an input method category: its one entry, the language
 * selector, opens the system screen where this keyboard's languages (subtypes) are enabled.
 * Subclasses add their own preferences below it.
 */
public abstract class InputMethodSettingsFragment extends BasePreferenceFragment {
    private PreferenceCategory settingsCategory;
    private Preference languageSelector;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        final Context context = getActivity();
        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        setPreferenceScreen(screen);
        settingsCategory = new PreferenceCategory(context);
        screen.addPreference(settingsCategory);
        languageSelector = new Preference(context);
        // With an intent set, a click starts it without any click handler.
        languageSelector.setIntent(getSubtypeSettingsIntent(context));
        settingsCategory.addPreference(languageSelector);
    }

    public void setSettingsCategoryTitle(int resId) {
        settingsCategory.setTitle(resId);
    }

    public void setLanguageSelectorTitle(int resId) {
        languageSelector.setTitle(resId);
    }

    /**
     * The subtype settings of this package's input method service, as the manifest declares it.
     */
    private static Intent getSubtypeSettingsIntent(Context context) {
        // Asks for services in this package that answer the input method interface. Each match
        // overwrites the same extra, so with several services the last one returned wins, and with
        // none the screen opens without an id.
        final Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        final String packageName = context.getPackageName();
        final Intent service = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(packageName);
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(service, 0)) {
            // flattenToShortString gives the package/.Class form when the class lies inside the
            // package, the form the system uses as an input method id.
            intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID,
                    new ComponentName(packageName, info.serviceInfo.name).flattenToShortString());
        }
        return intent;
    }
}
