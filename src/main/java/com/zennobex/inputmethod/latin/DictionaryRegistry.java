/*
 * Keeps the current dictionary list from DictionaryProvider and reacts to two events. The
 * constructor loads the list once, so getDictionaries has a value from the start.
 * onDictionariesChanged asks the provider again, always passing false for the wordlistEmpty flag.
 * onDictionariesFetched ignores an empty update list and otherwise calls
 * KeyboardAgent.commitPending.
 */
package com.zennobex.inputmethod.latin;

import android.content.Context;

import app.keyboard.agent.KeyboardAgent;
import app.keyboard.config.DictionaryHandler;
import app.keyboard.dictionary.remote.DictionaryObserver;

import com.zennobex.common.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionaries the keyboard has loaded, from its provider. Newer dictionaries that the SDK
 * finds are installed at once; after each install the list is loaded again.
 */
public class DictionaryRegistry implements DictionaryHandler, DictionaryObserver {
    private final Context context;
    private final DictionaryProvider provider;
    private List<DictionaryItem> dictionaries;

    public DictionaryRegistry(Context context, DictionaryProvider provider) {
        this.context = context;
        this.provider = provider;
        onDictionariesChanged();
    }

    public List<DictionaryItem> getDictionaries() {
        // Returns the list from the most recent load, not a copy.
        return dictionaries;
    }

    @Override
    public void onDictionariesChanged() {
        dictionaries = provider.getDictionaries(context, false);
    }

    @Override
    public void onDictionariesFetched(List<DictionaryItem> updates) {
        if (!updates.isEmpty()) {
            KeyboardAgent.getInstance().commitPending();
        }
    }

    public interface DictionaryProvider {
        ArrayList<DictionaryItem> getDictionaries(Context context, boolean wordlistEmpty);
    }
}
