/*
 * Turns a language-to-version map, the shape SdkManager.getDictionaryInfo returns, into
 * DictionaryItem objects. Each language's words come from the file that
 * DictionaryUpdater.commitPending wrote to the same getFile path, one word per line.
 */
package app.keyboard.dictionary.remote;

import android.content.Context;

import com.zennobex.common.domain.DictionaryItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The installed dictionaries as items, their words read from the files that the updater wrote.
 */
public final class DictionaryListBuilder {
    private DictionaryListBuilder() {
    }

    /**
     * @param info          language to installed version
     * @param wordlistEmpty leave each item's word list empty (no file is read)
     */
    public static ArrayList<DictionaryItem> build(Map<String, Integer> info, Context context, boolean wordlistEmpty) {
        ArrayList<DictionaryItem> items = new ArrayList<>();
        // Items follow the map's iteration order, which a HashMap does not fix. Example: {fr=3}
        // with fr.txt holding two lines gives one item, fr at version 3, with those two words.
        for (Map.Entry<String, Integer> entry : info.entrySet()) {
            List<String> words = Collections.emptyList();
            File file = getFile(context, entry.getKey());
            if (!wordlistEmpty && file.exists()) {
                try {
                    words = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    // An unreadable file gives the dictionary no words.
                }
            }
            items.add(new DictionaryItem(entry.getKey(), entry.getValue(), words));
        }
        return items;
    }

    /**
     * Both this reader and DictionaryUpdater.commitPending use filesDir/dictionaries/<lang>.txt,
     * so changing the path here changes it for both.
     */
    static File getFile(Context context, String lang) {
        return new File(new File(context.getFilesDir(), "dictionaries"), lang + ".txt");
    }
}
