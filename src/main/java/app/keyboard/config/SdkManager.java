/*
 * Holds the process-wide keyboard SDK state in a singleton that init must create before
 * getInstance returns anything but null. The installed dictionaries exist only as a JSON map in
 * the preferences. getDictionaryInfo parses that map on each call, getUpdateRequest adds the
 * selected language to it to build the request body, and onDictionariesInstalled merges new
 * versions into it and then tells the handler. The account from setAccount goes into every
 * request; release drops only the handler.
 */
package app.keyboard.config;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennobex.common.domain.DictionaryItem;

import core.keyboard.base.utils.PreferenceUtils;
import inputmethod.ImeManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK's state: the account, the installed dictionaries (language to version, kept in the
 * preferences) and the handler told when they change.
 */
public class SdkManager {
    private static final String KEY_DICTIONARIES = "sdk_installed_dictionaries";
    private static SdkManager instance;
    private final Context context;
    private final Gson gson = new Gson();
    private DictionaryHandler dictionaryHandler;
    private TokenInfo tokenInfo;
    private String appKey;

    private SdkManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new SdkManager(context.getApplicationContext());
    }

    public static SdkManager getInstance() {
        return instance;
    }

    public void setDictionaryHandler(DictionaryHandler dictionaryHandler) {
        this.dictionaryHandler = dictionaryHandler;
    }

    public void setAccount(TokenInfo tokenInfo, String appKey) {
        this.tokenInfo = tokenInfo;
        this.appKey = appKey;
    }

    /**
     * Account and stored dictionaries stay; a later setDictionaryHandler brings notifications
     * back.
     */
    public void release() {
        dictionaryHandler = null;
    }

    /**
     * The installed dictionaries: language to version.
     */
    public Map<String, Integer> getDictionaryInfo() {
        String json = PreferenceUtils.getString(context, KEY_DICTIONARIES, null);
        // A missing key skips parsing, and a stored JSON null parses to null; both give an empty
        // HashMap. Every call returns a new map, so getUpdateRequest and onDictionariesInstalled
        // can change it without touching the stored JSON.
        Map<String, Integer> info = json == null ? null
                : gson.<Map<String, Integer>>fromJson(json, new TypeToken<Map<String, Integer>>() {}.getType());
        return info == null ? new HashMap<>() : info;
    }

    /**
     * Asks for every installed dictionary and for the selected language (the system's when none
     * is selected).
     */
    public UpdateRequest getUpdateRequest() {
        Map<String, Integer> dictionaries = getDictionaryInfo();
        String lang = PreferenceUtils.getString(context, "pref_language_selected", "");
        if (lang.isEmpty()) {
            lang = Locale.getDefault().toString();
        }
        // Example: installed {fr=3}, nothing selected and locale en_US give {fr=3, en_US=0};
        // version 0 marks the language as not installed yet.
        if (!dictionaries.containsKey(lang)) {
            dictionaries.put(lang, 0);
        }
        return new UpdateRequest(appKey, tokenInfo, dictionaries);
    }

    /**
     * Records the dictionaries just installed and tells the handler.
     */
    public void onDictionariesInstalled(List<DictionaryItem> items) {
        Map<String, Integer> info = getDictionaryInfo();
        // A stored version of the same language is overwritten, and among duplicate items the last
        // one wins; languages not in items keep their entries.
        for (DictionaryItem item : items) {
            info.put(item.getLang(), item.getVersion());
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_DICTIONARIES, gson.toJson(info)).apply();
        if (dictionaryHandler != null) {
            dictionaryHandler.onDictionariesChanged();
        }
    }

    public KeyboardConfig getKeyboardConfig() {
        return new KeyboardConfig(ImeManager.getInstance().getCurrentSubtype());
    }
}
