/*
 * DictionaryUpdater calls this on the main thread and passes its pending list itself, so changes
 * made to that list reach commitPending.
 */
package app.keyboard.dictionary.remote;

import com.zennobex.common.domain.DictionaryItem;

import java.util.List;

/**
 * Told when a dictionary update check has ended, with the newer dictionaries it found (now
 * pending until {@code DictionaryUpdater.commitPending}).
 */
public interface DictionaryObserver {
    void onDictionariesFetched(List<DictionaryItem> updates);
}
