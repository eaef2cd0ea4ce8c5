/*
 * Holds one DictionaryApi proxy made from the shared Retrofit client. init must run first, because
 * getDictionaryApi returns null until then; a second init replaces the proxy.
 */
package com.zennobex.common.api;

import android.content.Context;

import app.keyboard.dictionary.remote.DictionaryApi;

/**
 * The SDK's calls to the web API, made on the app's Retrofit client.
 */
public final class ApiManager {
    private static DictionaryApi dictionaryApi;

    private ApiManager() {
    }

    public static void init(Context context) {
        dictionaryApi = ApiRepository.getInstance().getDefaultClient().create(DictionaryApi.class);
    }

    public static DictionaryApi getDictionaryApi() {
        return dictionaryApi;
    }
}
