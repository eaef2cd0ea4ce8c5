/*
 * Stores the added locales as one comma-joined preference string, the current locale first, and
 * builds a fresh list from it on every call. The editing methods read that list, change it and
 * write it back through putLocales, which also stores the first locale under
 * PREF_LANGUAGE_SELECTED. Subtypes are read once from this package's own input method service and
 * cached. Locales are matched to subtypes by exact string.
 */
package inputmethod;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.Elrano.multi_ad_l.TestApplication;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The keyboard's languages: the locales of the subtypes the user has added, kept in the default
 * preferences, the current one first. None added means English (US), the first subtype.
 */
public final class ImeManager {
    /** The subtype's extra value that names its key layout (qwerty, azerty, ...). */
    public static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    static final String PREF_ENABLED_LOCALES = "enabled_subtype_locales";
    static final String PREF_MULTILINGUAL_TYPING = "enable_multilingual_typing";
    /** The current language, under the name the keyboard's trace and dictionary requests read. */
    static final String PREF_LANGUAGE_SELECTED = "pref_language_selected";
    private static final String DEFAULT_LOCALE = "en_US";
    private static final ImeManager instance = new ImeManager();

    private List<InputMethodSubtype> subtypes;

    private ImeManager() {
    }

    public static ImeManager getInstance() {
        return instance;
    }

    public List<String> getLocales() {
        Context context = TestApplication.getContext();
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ENABLED_LOCALES, "");
        // Example: "fr,en_US" gives [fr, en_US], and an empty or missing string gives [en_US]. The
        // result is a new ArrayList, so callers may add and remove entries before writing it back.
        return TextUtils.isEmpty(stored) ? new ArrayList<>(Arrays.asList(DEFAULT_LOCALE))
                : new ArrayList<>(Arrays.asList(stored.split(",")));
    }

    /** Every language of the keyboard: the subtypes that the input method's xml/method.xml declares. */
    public List<InputMethodSubtype> getAllSubtypes() {
        if (subtypes == null) {
            Context context = TestApplication.getContext();
            // Looks up this package's service for the input method interface; the metadata of the
            // first match is parsed into the subtypes.
            Intent service = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(context.getPackageName());
            try {
                InputMethodInfo info = new InputMethodInfo(context,
                        context.getPackageManager().queryIntentServices(service, PackageManager.GET_META_DATA).get(0));
                subtypes = new ArrayList<>();
                for (int i = 0; i < info.getSubtypeCount(); i++) {
                    subtypes.add(info.getSubtypeAt(i));
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse failure leaves subtypes null, so the next call tries again.
                throw new IllegalStateException("The input method's subtypes cannot be read", e);
            }
        }
        return subtypes;
    }

    public InputMethodSubtype getSubtype(String locale) {
        for (InputMethodSubtype subtype : getAllSubtypes()) {
            // Exact match only: "fr" does not find a subtype whose locale is "fr_FR". With no
            // match the method returns null.
            if (subtype.getLocale().equals(locale)) {
                return subtype;
            }
        }
        return null;
    }

    /** The added languages, the current one first. */
    public List<InputMethodSubtype> getAddedSubtypes() {
        List<InputMethodSubtype> added = new ArrayList<>();
        for (String locale : getLocales()) {
            // A stored locale that has no declared subtype adds null to the list.
            added.add(getSubtype(locale));
        }
        return added;
    }

    /** The languages not added yet, in the order of xml/method.xml. */
    public List<InputMethodSubtype> getAvailableSubtypes() {
        List<InputMethodSubtype> available = new ArrayList<>(getAllSubtypes());
        // removeAll compares with equals, so each added subtype is dropped from the copy of the
        // full list.
        available.removeAll(getAddedSubtypes());
        return available;
    }

    /** The language and country of the subtype's locale, in the user's language. */
    public static String getLocaleName(InputMethodSubtype subtype) {
        // Example: "en_US" becomes the tag "en-US", which is shown as English (United States) when
        // the device language is English.
        return Locale.forLanguageTag(subtype.getLocale().replace('_', '-')).getDisplayName();
    }

    public InputMethodSubtype getCurrentSubtype() {
        // The current language is the first stored locale; with nothing stored, that is en_US.
        return getSubtype(getLocales().get(0));
    }

    public void addLocale(String locale) {
        List<String> locales = getLocales();
        locales.add(locale);
        putLocales(locales);
    }

    public void removeLocale(String locale) {
        List<String> locales = getLocales();
        // Removing the last locale stores an empty string, which getLocales reads back as en_US
        // alone.
        locales.remove(locale);
        putLocales(locales);
    }

    /** Makes the language the current one: it moves to the top of the added list. */
    public void setCurrentLocale(String locale) {
        List<String> locales = getLocales();
        locales.remove(locale);
        // Example: [en_US, fr] with fr gives [fr, en_US]. A locale that is not in the list yet is
        // added at the top.
        locales.add(0, locale);
        putLocales(locales);
    }

    public boolean isMultilingualTyping() {
        return PreferenceManager.getDefaultSharedPreferences(TestApplication.getContext())
                .getBoolean(PREF_MULTILINGUAL_TYPING, false);
    }

    public void setMultilingualTyping(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(TestApplication.getContext()).edit()
                .putBoolean(PREF_MULTILINGUAL_TYPING, enabled).apply();
    }

    private void putLocales(List<String> locales) {
        // With an empty list, en_US is stored as the selected language, matching what getLocales
        // falls back to.
        PreferenceManager.getDefaultSharedPreferences(TestApplication.getContext()).edit()
                .putString(PREF_ENABLED_LOCALES, TextUtils.join(",", locales))
                .putString(PREF_LANGUAGE_SELECTED, locales.isEmpty() ? DEFAULT_LOCALE : locales.get(0)).apply();
    }
}
