/*
 * Loads a raw word list once and answers prefix lookups by a linear scan. The constructor splits
 * each trimmed line on single spaces and keeps the folded first field as the key, beside the whole
 * field array. lookup folds the typed text the same way, collects exact-key matches before longer
 * ones, each group in file order, and caps the result at MAX_WORDS. fold lower-cases with the root
 * locale, decomposes to NFD and drops combining marks, so 'É' folds to 'e'.
 */
package com.zennobex.function.suggestionStrip;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A language's word list from the app's raw resources, most used first, one entry a line: a word,
 * or a key (the pinyin) and the words it gives. Finds the words of the entries whose key begins
 * with what was typed, in any case and with or without accents, exact keys first.
 */
final class WordLookup {
    private static final int MAX_WORDS = 12;

    private final List<String> keys = new ArrayList<>();
    private final List<String[]> entries = new ArrayList<>();

    WordLookup(Resources res, int rawId) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(res.openRawResource(rawId), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                final String[] entry = line.trim().split(" ");
                // Blank lines split to one empty field and are skipped, which keeps keys and
                // entries the same length and index-aligned.
                if (!entry[0].isEmpty()) {
                    keys.add(fold(entry[0]));
                    entries.add(entry);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The words for a typed word, capitalised when it is. */
    List<String> lookup(String typed) {
        final String key = fold(typed);
        final List<String> exact = new ArrayList<>();
        final List<String> longer = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).startsWith(key)) {
                final String[] entry = entries.get(i);
                final List<String> target = keys.get(i).length() == key.length() ? exact : longer;
                // A one-field line is its own word; otherwise field 0 is only the key and the
                // words start at index 1. Example: the line 'ni x y' gives x, then y.
                for (int j = entry.length == 1 ? 0 : 1; j < entry.length; j++) {
                    // When the typed text starts in upper case, each word's first character is
                    // upper-cased; for example, 'Hel' turns 'hello' into 'Hello'.
                    target.add(Character.isUpperCase(typed.charAt(0))
                            ? entry[j].substring(0, 1).toUpperCase(Locale.ROOT) + entry[j].substring(1) : entry[j]);
                }
            }
        }
        exact.addAll(longer);
        // subList returns a view of exact holding at most twelve words.
        return exact.size() > MAX_WORDS ? exact.subList(0, MAX_WORDS) : exact;
    }

    private static String fold(String word) {
        return Normalizer.normalize(word.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
