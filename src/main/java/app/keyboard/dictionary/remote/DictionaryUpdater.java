/*
 * Process-wide singleton, created by init, that runs dictionary update checks and stages what they
 * return. checkUpdate calls DictionaryApi on an IO thread and hands the response to onAnswer on
 * the main thread. onAnswer replaces the pending list, stamps the time and notifies every
 * observer. commitPending then writes the pending words to the files that DictionaryListBuilder
 * reads. It reports the written items to SdkManager, which stores their versions and calls its
 * DictionaryHandler.
 */
package app.keyboard.dictionary.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import app.keyboard.config.SdkManager;
import app.keyboard.config.UpdateRequest;

import com.zennobex.common.api.ApiManager;
import com.zennobex.common.api.ResultData;
import com.zennobex.common.domain.DictionaryItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Asks the web API for newer dictionaries, tells the observers what it found and keeps it pending
 * until {@link #commitPending()} installs it. The time of the last answered check is kept in the
 * preferences.
 */
public class DictionaryUpdater {
    private static final String KEY_LAST_UPDATE = "sdk_dictionary_last_update";
    private static DictionaryUpdater instance;
    private final Context context;
    /**
     * Observers are only added, never removed; every answered check reaches all of them in the
     * order they were added.
     */
    private final List<DictionaryObserver> observers = new ArrayList<>();
    private List<DictionaryItem> pending = new ArrayList<>();

    private DictionaryUpdater(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new DictionaryUpdater(context.getApplicationContext());
    }

    public static DictionaryUpdater getInstance() {
        return instance;
    }

    public void addObserver(DictionaryObserver observer) {
        observers.add(observer);
    }

    public long getLastUpdateTime() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(KEY_LAST_UPDATE, 0);
    }

    /**
     * Runs the request off the main thread; the answer is handled on it. A failed request leaves
     * the last update time as it was.
     */
    public void checkUpdate(UpdateRequest request) {
        // fromCallable runs the blocking execute on the IO scheduler. Exceptions such as network
        // errors go to the empty error handler, so pending, the time and the observers are left as
        // they were.
        Observable.fromCallable(() -> ApiManager.getDictionaryApi().checkUpdate(request).execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnswer, error -> { });
    }

    private void onAnswer(Response<ResultData<List<DictionaryItem>>> response) {
        // A non-2xx answer or a missing body returns here and keeps the earlier pending list.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        List<DictionaryItem> updates = response.body().data;
        // A successful answer without data still counts: pending becomes empty, the time is
        // stamped, and observers get an empty list.
        pending = updates == null ? new ArrayList<>() : updates;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(KEY_LAST_UPDATE, System.currentTimeMillis()).apply();
        for (DictionaryObserver observer : observers) {
            observer.onDictionariesFetched(pending);
        }
    }

    /**
     * Writes each pending dictionary's words to its file and has SdkManager record it.
     */
    public void commitPending() {
        List<DictionaryItem> items = pending;
        // Because pending is swapped out before writing, a repeated call finds nothing to install
        // twice.
        pending = new ArrayList<>();
        List<DictionaryItem> installed = new ArrayList<>();
        for (DictionaryItem item : items) {
            File file = DictionaryListBuilder.getFile(context, item.getLang());
            try {
                file.getParentFile().mkdirs();
                // Files.write replaces any earlier file of that language with one word per line,
                // the format DictionaryListBuilder reads back.
                Files.write(file.toPath(), item.getWords(), StandardCharsets.UTF_8);
                installed.add(item);
            } catch (IOException e) {
                // Not installed; the next check asks for it again.
            }
        }
        if (!installed.isEmpty()) {
            SdkManager.getInstance().onDictionariesInstalled(installed);
        }
    }
}
