package milavan.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

import b.n.n;
import b.n.s;

import c.e.c.p;

import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.send.gif.GifCategoryItems;
import com.zennobex.function.milavan.send.gif.GifDataSource;

import d.a.j;

import e.f.b.i_2;
import e.j.g_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.FileUtils;

public final class GifViewModel extends androidx.lifecycle.a_2 implements GifRepository.RepositoryListener, GifDataSource.Callback {

    public static final Companion Companion = new Companion((e.f.b.g_2) null);
    private final ArrayList<GifItem> recentGifs = new ArrayList();
    private final w<ArrayList<GifItem>> recentGifsLive = new w<ArrayList<GifItem>>();
    private final w<GifCategoryItems> categoryLive = new w();
    private HashMap<String, LiveData<s<GifItem>>> pagedListCache = new HashMap();
    private final Object lock = new Object();
    private final d.a.b.a_2 disposables = new d.a.b.a_2();


    public GifViewModel(@NonNull Application application) {
        super(application);
        i_2.b(application, "application");

    }

    @NonNull
    public static final ArrayList getRecentGifs(GifViewModel viewModel) {
        return viewModel.recentGifs;
    }

    @WorkerThread
    private final boolean writeRecentGifs(Context context, List<GifItem> list) throws IOException {
        synchronized(this.lock) {
            File outFile = FileUtils.getFile(context, ".recent_gif_list");
            // The old file is deleted first, so a failed write leaves no file rather than a stale
            // list.
            FileUtils.deleteFile(outFile);
            try {
                FileUtils.createFile(outFile);
            } catch (IOException e) {
                return false;
            }

            i_2.a(outFile, "file");
            String path = outFile.getPath();
            FileWriter writer = new FileWriter(path);

            try {
                new p().a(list, writer);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // The writer is closed even when the write throws.
                writer.close();
            }
            return true;

        }

    }

    public static final boolean saveRecentGifs(GifViewModel viewModel, Context context, List list) throws IOException {
        return viewModel.writeRecentGifs(context, list);
    }

    @NonNull
    public final LiveData<s<GifItem>> getPagedGifs(@NonNull String tag) {
        i_2.b(tag, "tag");
        if (this.pagedListCache.get(tag) == null) {
            GifDataSource.Factory factory = new GifDataSource.Factory(tag, this);

            s.d_2.a_2 _buidler = new s.d_2.a_2();
            _buidler.a(10);
            s.d_2 pagedListConfig = _buidler.a();
            i_2.a(pagedListConfig, "PagedList.Config.Builder\u2026                 .build()");

            Map cache = (Map)this.pagedListCache;
            LiveData liveData = (new n(factory, pagedListConfig)).a();
            i_2.a(liveData, "LivePagedListBuilder(dat\u2026 pagedListConfig).build()");
            cache.put(tag, liveData);
        }

        Object cached = this.pagedListCache.get(tag);
        if (cached == null) {
            i_2.a();
            throw null;
        }

        return (LiveData)cached;
    }

    /**
     * Moves the item to the front of the recent list, removing any entry with the same ID first.
     * Example: [A, B, C] plus B gives [B, A, C].
     */
    public final void addRecentGif(@NonNull Context context, @NonNull GifItem gifItem) {
        i_2.b(context, "context");
        i_2.b(gifItem, "gifItem");
        // Matches are collected during iteration and removed afterwards, which avoids a
        // ConcurrentModificationException from removing while iterating.
        List existed = new ArrayList();
        Iterator iterator = this.recentGifs.iterator();

        while(true) {
            Object element;
            String itemId;
            String newId;
            do {
                if (!iterator.hasNext()) {
                    if (existed.size() > 0) {
                        this.recentGifs.removeAll((Collection)existed);
                    }

                    this.recentGifs.add(0, gifItem);
                    this.recentGifsLive.b(this.recentGifs);
                    // The save runs on a background scheduler, and its result is discarded by
                    // EmptyConsumer.
                    d.a.b.b_2 disposable = j.a(new RecentGifsSaver(this, context)).b(d.a.h.b_2.a()).a(d.a.a.b.b_2.a()).a(EmptyConsumer.INSTANCE);

                    this.disposables.b(disposable);
                    return;
                }

                element = iterator.next();
                GifItem item = (GifItem)element;
                itemId = item.getId();
                newId = gifItem.getId();
            } while(!g_2.b(itemId, newId, false, 2, (Object)null));

            existed.add(element);
        }
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e.f.b.g_2 marker) {
            this();
        }
    }
}
