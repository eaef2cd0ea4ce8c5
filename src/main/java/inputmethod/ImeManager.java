package inputmethod;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.Elrano.multi_ad_l.TestApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keyboard's languages: the locales of the subtypes the user has added, kept in the default
 * preferences, the current one first. None added means English (US), the first subtype.
 */
public final class ImeManager {
    static final String PREF_ENABLED_LOCALES = "enabled_subtype_locales";
    private static final String DEFAULT_LOCALE = "en_US";
    private static final ImeManager instance = new ImeManager();

    private ImeManager() {
    }

    public static ImeManager getInstance() {
        return instance;
    }

    public List<String> getLocales() {
        Context context = TestApplication.getContext();
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ENABLED_LOCALES, "");
        return TextUtils.isEmpty(stored) ? new ArrayList<>(Arrays.asList(DEFAULT_LOCALE))
                : new ArrayList<>(Arrays.asList(stored.split(",")));
    }
}
