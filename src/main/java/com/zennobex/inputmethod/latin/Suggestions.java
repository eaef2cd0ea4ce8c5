package com.zennobex.inputmethod.latin;

/**
 * The suggestions for the word being typed, as the input method hands them to its host
 * ({@code ImeHost.setSuggestionSink}) and to its event listener.
 */
public class Suggestions {
}
