/*
 * Wraps a list of plain words into SuggestedWordInfo objects in the same order, so the strip can
 * show a word by index and hand its info back on a pick. The words are copied into a new list at
 * construction, so later changes to the caller's list do not show.
 */
package com.zennobex.inputmethod.latin;

import java.util.ArrayList;
import java.util.List;

/**
 * The words offered for the word being typed, best first, as the suggestion strip shows them.
 */
public class SuggestedWords {
    private final List<SuggestedWordInfo> infos = new ArrayList<>();

    public SuggestedWords(List<String> words) {
        for (String word : words) {
            infos.add(new SuggestedWordInfo(word));
        }
    }

    public int size() {
        return infos.size();
    }

    public String getWord(int index) {
        return infos.get(index).word;
    }

    public SuggestedWordInfo getInfo(int index) {
        return infos.get(index);
    }

    /** One offered word; picking it hands this back to the strip's listener. */
    public static class SuggestedWordInfo {
        public final String word;

        public SuggestedWordInfo(String word) {
            this.word = word;
        }
    }
}
