/*
 * A process-wide singleton that builds its Retrofit client on the first request and hands out that
 * same client from then on.
 */
package com.zennobex.common.api;

import com.Elrano.multi_ad_l.TestApplication;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for its web API, on the base URL of the {@code api_base_url} string.
 */
public class ApiRepository {
    private static final ApiRepository instance = new ApiRepository();
    private Retrofit defaultClient;

    private ApiRepository() {
    }

    public static ApiRepository getInstance() {
        return instance;
    }

    /**
     * The method is synchronized so that two threads asking at once build only one client. The
     * base URL is read through the application context at the first call, so that context must be
     * available by then; Gson converts JSON bodies to the API's types.
     */
    public synchronized Retrofit getDefaultClient() {
        if (defaultClient == null) {
            defaultClient = new Retrofit.Builder()
                    .baseUrl(TestApplication.getContext().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return defaultClient;
    }
}
