/*
 * An immutable holder of a language code, a version number and a word list. The list is stored and
 * returned as given, so the caller and the item share it.
 */
package com.zennobex.common.domain;

import java.util.List;

/**
 * One language's dictionary: its version and its words, as the web API sends it and the keyboard
 * loads it.
 */
public class DictionaryItem {
    private final String lang;
    private final int version;
    private final List<String> words;

    public DictionaryItem(String lang, int version, List<String> words) {
        this.lang = lang;
        this.version = version;
        this.words = words;
    }

    public String getLang() {
        return lang;
    }

    public int getVersion() {
        return version;
    }

    public List<String> getWords() {
        return words;
    }
}
