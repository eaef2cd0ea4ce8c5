/*
 * Supplies DictionaryRegistry with dictionaries. Each getDictionaries call reads SdkManager's
 * current dictionary info and passes it, the context and the wordlistEmpty flag to
 * DictionaryListBuilder. KeyboardAgent.createDictionaryProvider creates a new loader each time it
 * is called.
 */
package app.keyboard.agent;

import android.content.Context;

import app.keyboard.config.SdkManager;
import app.keyboard.dictionary.remote.DictionaryListBuilder;

import com.zennobex.common.domain.DictionaryItem;
import com.zennobex.inputmethod.latin.DictionaryRegistry;

import java.util.ArrayList;

/**
* 与词库相关操作的实现
*/
class DictionaryLoader implements DictionaryRegistry.DictionaryProvider {
     final KeyboardAgent agent;

    DictionaryLoader(KeyboardAgent agent) {
        this.agent = agent;
    }

    @Override
    public ArrayList<DictionaryItem> getDictionaries(Context context, boolean wordlistEmpty) {
        return DictionaryListBuilder.build(SdkManager.getInstance().getDictionaryInfo(), context, wordlistEmpty);
    }
}
