/*
 * Carries the app key, the account and the language-to-version map as the body of
 * DictionaryApi.checkUpdate; the constructor stores the map as passed, without copying it.
 */
package app.keyboard.config;

import java.util.Map;

/**
 * The body of a dictionary update request: the version held of each dictionary asked for (0 for
 * one not installed yet).
 */
public class UpdateRequest {
    final String appKey;
    final TokenInfo token;
    final Map<String, Integer> dictionaries;

    UpdateRequest(String appKey, TokenInfo token, Map<String, Integer> dictionaries) {
        this.appKey = appKey;
        this.token = token;
        this.dictionaries = dictionaries;
    }
}
