/*
 * Adds a word to the system user dictionary and chooses the call by API level. The API 16 call
 * sits in its own TargetApi method.
 */
package app.compat.reflect;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.UserDictionary;

import app.keyboard.base.utils.BuildInfo;

import java.util.Locale;

/**
 * Compatibility wrapper for user dictionary functions.
 */
public final class UserDictionaryCompat {
    public static void addWord(Context context, String word, int frequency, String shortcut, Locale locale) {
        if (BuildInfo.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            addWordApi16(context, word, frequency, shortcut, locale);
        } else {
            // Below Jelly Bean the shortcut is dropped and the locale only picks the type. With
            // the configuration set to en_US, adding with en_US gives LOCALE_TYPE_CURRENT and
            // adding with fr_FR gives LOCALE_TYPE_ALL.
            UserDictionary.Words.addWord(context, word, frequency, context.getResources().getConfiguration().locale.equals(locale) ? UserDictionary.Words.LOCALE_TYPE_CURRENT : UserDictionary.Words.LOCALE_TYPE_ALL);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void addWordApi16(final Context context, final String word, final int frequency, final String shortcut, final Locale locale) {
        UserDictionary.Words.addWord(context, word, frequency, shortcut, locale);
    }
}
