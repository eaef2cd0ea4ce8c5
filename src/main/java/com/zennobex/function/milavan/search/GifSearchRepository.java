/*
 * Runs one keyword search request synchronously and turns the response into a GifSearchResult,
 * using null for every kind of failure.
 */
package com.zennobex.function.milavan.search;

import com.zennobex.common.api.ApiRepository;
import com.zennobex.common.api.ResultData;
import milavan.GifSearchApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public final class GifSearchRepository {
    public static final Companion companion = new Companion(null);
    private static final GifSearchRepository instance = new GifSearchRepository();

    public final GifSearchResult search(String keyword, int offset) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        // An empty keyword returns null without sending any request.
        if (Intrinsics.areEqual(keyword, "")) {
            return null;
        }
        // Asks for 50 results starting at the given offset.
        Call call = ApiRepository.getInstance().getDefaultClient().create(GifSearchApi.class).searchByQuery(keyword, 50, offset);
        try {
            GifSearchResult data = null;
            // execute() blocks until the response arrives, so callers must stay off the main
            // thread.
            Response resp = call.execute();
            Intrinsics.checkExpressionValueIsNotNull(resp, "response");
            if (!resp.isSuccessful()) {
                return null;
            }
            ResultData resultData = (ResultData) resp.body();
            if (resultData == null) {
                return null;
            }
            if (resultData.data == null) {
                // A body without data still yields a result, but it keeps its default no-result
                // flag, so the initial load treats it as an empty search.
                data = new GifSearchResult();
            } else {
                ((GifSearchResult) ((ResultData) resp.body()).data).setNoResult(false);
                data = (GifSearchResult) ((ResultData) resp.body()).data;
            }
            return data;
        } catch (Exception e) {
            // Network, parsing and other errors also give null.
            return null;
        }
    }

    public static final GifSearchRepository getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GifSearchRepository getInstance() {
            return GifSearchRepository.getInstance();
        }
    }
}
