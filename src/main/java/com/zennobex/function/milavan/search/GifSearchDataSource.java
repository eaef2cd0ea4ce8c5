/*
 * Loads search results page by page, keyed by the offset the server returns: the first load asks
 * for offset 0 and every page supplies the offset for the next. Only the initial load checks
 * connectivity and reports an empty result or a missing network through GifSearchListener, so the
 * screen can switch layouts. Later pages that fail simply end the list. The nested factory holds
 * the current keyword and builds a new source from it on every create().
 */
package com.zennobex.function.milavan.search;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.Elrano.multi_ad_l.TestApplication;
import com.zennobex.function.milavan.dataclass.GifItem;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GifSearchDataSource extends PageKeyedDataSource<Integer, GifItem> {
    private final String keyword;
    private final GifSearchListener listener;

    public interface GifSearchListener {
        void onEmptyResult();

        void onNetworkUnavailable();
    }

    public GifSearchDataSource(String keyword, GifSearchListener listener) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, GifItem> callback) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if (com.zennobex.base.net.NetworkUtils.isNetworkAvailable(TestApplication.getContext())) {
            GifSearchResult data = GifSearchRepository.companion.getInstance().search(this.keyword, 0);
            if (data != null) {
                List gif = data.getGif();
                int nextOffset = data.getNext_offset();
                if (!data.isNoResult()) {
                    if (gif != null && !gif.isEmpty()) {
                        // The previous key is null, so the paging library never calls loadBefore;
                        // the next key is the server's offset, for example 50 after a first page
                        // of 50 items.
                        callback.onResult(gif, null, Integer.valueOf(nextOffset));
                        return;
                    }
                }
            }
            // Reached when the repository returned null, the result still carries its no-result
            // flag, or the list is null or empty.
            this.listener.onEmptyResult();
            return;
        }
        this.listener.onNetworkUnavailable();
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, GifItem> callback) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        int nextOffset = params.key;
        GifSearchResult data = GifSearchRepository.companion.getInstance().search(this.keyword, nextOffset);
        if (data != null) {
            List gif = data.getGif();
            nextOffset = data.getNext_offset();
            if (gif != null) {
                // The new offset becomes the key of the following loadAfter call.
                callback.onResult(gif, Integer.valueOf(nextOffset));
                return;
            }
        }
        // A null next key tells the paging library that there are no more pages to load.
        callback.onResult(Collections.<GifItem>emptyList(), null);
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, GifItem> callback) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
    }

    /**
     * Each created source captures the keyword at that moment, so after setKeyword the current
     * source must be invalidated before the new keyword takes effect.
     */
    public static final class GifSearchDataSourceFactory extends DataSource.Factory<Integer, GifItem> {
        private String keyword;
        private final GifSearchListener listener;

        public GifSearchDataSourceFactory(GifSearchListener listener) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.listener = listener;
            this.keyword = "";
        }

        @Override
        public DataSource<Integer, GifItem> create() {
            return new GifSearchDataSource(this.keyword, this.listener);
        }

        public final void setKeyword(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.keyword = str;
        }

        public final String getKeyword() {
            return this.keyword;
        }
    }
}
