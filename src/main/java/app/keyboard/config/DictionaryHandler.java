/*
 * SdkManager.onDictionariesInstalled calls this after saving new versions, but only while a
 * handler is set.
 */
package app.keyboard.config;

/**
 * Told by the SDK when its installed dictionaries have changed, so that the keyboard loads them
 * again.
 */
public interface DictionaryHandler {
    void onDictionariesChanged();
}
