/*
 * Loads one tag's GIF search results in pages for the Paging library. Each load calls
 * GifRepository.searchGifs with the tag, a limit and an offset, wraps the call in the Callback's
 * onLoadStart and onLoadFinish so a view can show progress, and turns any failure into null.
 * loadInitial starts at offset 0 and loadAfter continues from the key it was given. The next key
 * is the old offset plus the number of items returned, and an empty page ends the list. Factory
 * builds a fresh source for the same tag and callback whenever the Paging library asks for one.
 */
package com.zennobex.function.milavan.send.gif;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.zennobex.common.api.ResultData;
import com.zennobex.function.milavan.dataclass.GifItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import milavan.ui.GifRepository;
import retrofit2.Response;

/**
 * Pages of one tag's GIFs from the web API; a page's key is the offset of its first item.
 */
public final class GifDataSource extends PageKeyedDataSource<Integer, GifItem> {
    private final String tag;
    private final Callback callback;

    public interface Callback {
        void onLoadStart();

        void onLoadFinish();
    }

    public GifDataSource(String tag, Callback callback) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * The items at offset, or null when the call failed or answered nothing.
     */
    private List<GifItem> load(int offset, int limit) {
        this.callback.onLoadStart();
        try {
            Response<ResultData<List<GifItems>>> response = GifRepository.Companion.getInstance().searchGifs(this.tag, limit, offset);
            ResultData<List<GifItems>> body = response.body();
            return response.isSuccessful() && body != null && body.data != null ? new ArrayList<GifItem>(body.data) : null;
        } catch (Exception e) {
            return null;
        } finally {
            // In finally so that every onLoadStart is matched by an onLoadFinish, even when the
            // call throws.
            this.callback.onLoadFinish();
        }
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, GifItem> callback) {
        List<GifItem> items = load(0, params.requestedLoadSize);
        if (items != null) {
            // A null previous key means nothing loads before the first page. Example: 25 items
            // give a next key of 25; a failed call posts no result.
            callback.onResult(items, null, items.isEmpty() ? null : items.size());
        }
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, GifItem> callback) {
        List<GifItem> items = load(params.key, params.requestedLoadSize);
        if (items != null) {
            callback.onResult(items, items.isEmpty() ? null : params.key + items.size());
        } else {
            // A failed later page posts an empty page with no next key, which ends paging for this
            // source.
            callback.onResult(Collections.<GifItem>emptyList(), null);
        }
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, GifItem> callback) {
    }

    public static final class Factory extends DataSource.Factory<Integer, GifItem> {
        private final String tag;
        private final Callback callback;

        public Factory(String tag, Callback callback) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            this.tag = tag;
            this.callback = callback;
        }

        @Override
        public DataSource<Integer, GifItem> create() {
            return new GifDataSource(this.tag, this.callback);
        }
    }
}
