/*
 * Holds the GIF panel's state: the recent-GIF list persisted as JSON in an app file, the category
 * list loaded from the web API, and one paged list per tag. The constructor reads the saved recent
 * list on the caller's thread and publishes it. addRecentGif moves or inserts an item at the
 * front, republishes the same ArrayList, and saves a snapshot in the background through
 * RecentGifsSaver, with writes serialized on lock. Background subscriptions are collected in
 * disposables, and Companion keeps one shared instance per Application.
 */
package milavan.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.send.gif.GifCategoryItems;
import com.zennobex.function.milavan.send.gif.GifDataSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import utils.FileUtils;

public final class GifViewModel extends androidx.lifecycle.AndroidViewModel implements GifRepository.RepositoryListener, GifDataSource.Callback {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The one list object the LiveData publishes. It is changed in place, so observers receive the
     * same object after every change.
     */
    private final ArrayList<GifItem> recentGifs = new ArrayList();
    private final MutableLiveData<ArrayList<GifItem>> recentGifsLive = new MutableLiveData<ArrayList<GifItem>>();
    private final MutableLiveData<GifCategoryItems> categoryLive = new MutableLiveData();
    /**
     * Keyed by tag; each tag's paged list is built once and then reused.
     */
    private HashMap<String, LiveData<PagedList<GifItem>>> pagedListCache = new HashMap();
    /**
     * Serializes file writes from saves that may run at the same time on the io scheduler.
     */
    private final Object lock = new Object();
    private final CompositeDisposable disposables = new CompositeDisposable();


    public GifViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        readRecentGifs(application);
    }

    /** The recent list that an earlier run saved (writeRecentGifs), if there is one. */
    private void readRecentGifs(Context context) {
        try (FileReader reader = new FileReader(FileUtils.getFile(context, ".recent_gif_list"))) {
            // The anonymous TypeToken subclass keeps the generic List<GifItem> type that Gson
            // needs; an empty file or JSON null yields null, hence the check.
            List<GifItem> saved = new Gson().fromJson(reader, new TypeToken<List<GifItem>>() {}.getType());
            if (saved != null) {
                this.recentGifs.addAll(saved);
            }
        } catch (IOException | JsonParseException e) {
            // None saved yet, or unreadable: the list starts empty.
        }
        // setValue must run on the main thread, so the model has to be created there.
        this.recentGifsLive.setValue(this.recentGifs);
    }

    @NonNull
    public final LiveData<ArrayList<GifItem>> getRecentGifsLive() {
        return this.recentGifsLive;
    }

    /** The categories of the GIF panel's pages, loaded from the web API once; unset while that fails. */
    @NonNull
    public final LiveData<GifCategoryItems> getCategories() {
        // While the value is still null, every call starts a new request, including calls made
        // before an earlier request has finished.
        if (this.categoryLive.getValue() == null) {
            // An unsuccessful reply has a null body, so .data throws; a null data value is also an
            // error, because fromCallable rejects null. Either way the empty error handler
            // swallows it and the value stays unset.
            this.disposables.add(Observable.fromCallable(() -> GifRepository.getInstance().getCategories().body().data)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this.categoryLive::setValue, error -> { }));
        }
        return this.categoryLive;
    }

    @NonNull
    public static final ArrayList getRecentGifs(GifViewModel viewModel) {
        return viewModel.recentGifs;
    }

    @WorkerThread
    private final boolean writeRecentGifs(Context context, List<GifItem> list) throws IOException {
        // The lock is held across delete, create and write, so two saves cannot interleave in the
        // file.
        synchronized(this.lock) {
            File outFile = FileUtils.getFile(context, ".recent_gif_list");
            // The old file is removed first so the new write starts from nothing; if creating the
            // file fails, the method returns false.
            FileUtils.deleteFile(outFile);
            try {
                FileUtils.createFile(outFile);
            } catch (IOException e) {
                return false;
            }

            Intrinsics.checkExpressionValueIsNotNull(outFile, "file");
            FileWriter writer = new FileWriter(outFile.getPath());

            try {
                // A serialization error is logged and reported as false; the finally block still
                // closes the writer.
                new Gson().toJson(list, writer);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // An IOException from close() propagates to the caller rather than becoming false.
                writer.close();
            }
            return true;

        }

    }

    public static final boolean saveRecentGifs(GifViewModel viewModel, Context context, List list) throws IOException {
        return viewModel.writeRecentGifs(context, list);
    }

    @NonNull
    public final LiveData<PagedList<GifItem>> getPagedGifs(@NonNull String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.pagedListCache.get(tag) == null) {
            // This model is the factory's callback; its load start and finish handlers do nothing.
            GifDataSource.Factory factory = new GifDataSource.Factory(tag, this);

            PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
            // Pages hold 10 items; other settings keep the library defaults, so the first load
            // asks for three pages, or 30 items.
            configBuilder.setPageSize(10);
            PagedList.Config pagedListConfig = configBuilder.build();
            Intrinsics.checkExpressionValueIsNotNull(pagedListConfig, "PagedList.Config.Builder\u2026                 .build()");

            LiveData liveData = (new LivePagedListBuilder(factory, pagedListConfig)).build();
            Intrinsics.checkExpressionValueIsNotNull(liveData, "LivePagedListBuilder(dat\u2026 pagedListConfig).build()");
            this.pagedListCache.put(tag, liveData);
        }

        LiveData<PagedList<GifItem>> cached = this.pagedListCache.get(tag);
        if (cached == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return cached;
    }

    public final void addRecentGif(@NonNull Context context, @NonNull GifItem gifItem) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(gifItem, "gifItem");
        // Collects every entry with the new item's id. Ids compare case-sensitively, and two null
        // ids count as equal.
        List existed = new ArrayList();
        Iterator iterator = this.recentGifs.iterator();

        // The inner do-while skips items whose ids differ; a match falls out of it and is added to
        // existed, and the method ends once the iterator is exhausted.
        while(true) {
            Object element;
            String itemId;
            String newId;
            do {
                if (!iterator.hasNext()) {
                    if (existed.size() > 0) {
                        // Removal waits until iteration is over so the iterator is not
                        // invalidated.
                        this.recentGifs.removeAll(existed);
                    }

                    // Example: [A, B, C] with B added again becomes [B, A, C]; a new D gives [D,
                    // A, B, C]. The list has no size limit.
                    this.recentGifs.add(0, gifItem);
                    // The same list object is republished; GifPanelView copies it before diffing.
                    this.recentGifsLive.setValue(this.recentGifs);
                    // The saver copies the list now, on this thread, and the write runs on io. The
                    // Boolean result is dropped, and with no error handler a failed write goes to
                    // RxJava's global error handler.
                    Disposable disposable = Observable.create(new RecentGifsSaver(this, context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyConsumer.INSTANCE);

                    this.disposables.add(disposable);
                    return;
                }

                element = iterator.next();
                GifItem item = (GifItem)element;
                itemId = item.getId();
                newId = gifItem.getId();
            } while(!StringsKt.equals(itemId, newId, false));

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
        private static GifViewModel shared;

        private Companion() {
        }

        /** The app's one GIF model: the GIF panel and the GIF sender share its recent list. */
        public final GifViewModel getInstance(@NonNull Application application) {
            // Asking with a different Application replaces the instance; the old one's recent list
            // and caches are not carried over.
            if (shared == null || shared.getApplication() != application) {
                shared = new GifViewModel(application);
            }
            return shared;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
