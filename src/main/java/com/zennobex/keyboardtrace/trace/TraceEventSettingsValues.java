/*
 * Holds one snapshot for KeyboardTrace.onStartInput, which Gson writes out field by field under
 * the field names. Only the nested Builder can create one. Each setter writes straight into the
 * single instance the builder holds and returns the builder for chaining. build hands back that
 * same instance, so a builder yields one snapshot, and setters called after build still change it.
 */
package com.zennobex.keyboardtrace.trace;

/**
 * A snapshot of the keyboard's settings and size that goes with the trace's events.
 */
public class TraceEventSettingsValues {
    /**
     * Each field name is a JSON key in the trace. Unset strings are left out of the output,
     * because Gson drops null fields by default, while unset ints and booleans are written as 0
     * and false.
     */
    private String prefix;
    private String suffix;
    private String layout;
    private String size;
    private String keyboardSize;
    private String lang;
    private int orientation;
    private boolean numberRow;
    private boolean emojiKey;
    private boolean langSwitchKey;
    private boolean showSuggestion;
    private boolean nextWordSuggest;
    private boolean blackOffensive;
    private boolean suggestContact;
    private boolean autoCapital;
    private boolean autoCorrect;
    private boolean enableGlide;
    private boolean emojiSuggest;
    private boolean keyBorder;
    private boolean fullMode;

    /**
     * Private so the Builder is the only way to make one; Gson reads the fields by reflection and
     * needs no public constructor.
     */
    private TraceEventSettingsValues() {
    }

    public static class Builder {
        /**
         * Created together with the builder; every setter and build act on this one object.
         */
        private final TraceEventSettingsValues values = new TraceEventSettingsValues();

        public Builder setPrefix(String prefix) { values.prefix = prefix; return this; }

        public Builder setSuffix(String suffix) { values.suffix = suffix; return this; }

        public Builder setLayout(String layout) { values.layout = layout; return this; }

        /** "left,top,width,height" of the key area. */
        public Builder setSize(String size) { values.size = size; return this; }

        /** "left,top,width,height" of the whole keyboard, toolbar included. */
        public Builder setKeyboardSize(String keyboardSize) { values.keyboardSize = keyboardSize; return this; }

        public Builder setLang(String lang) { values.lang = lang; return this; }

        /**
         * Stored as the caller passes it; no range is checked.
         */
        public Builder setOrientation(int orientation) { values.orientation = orientation; return this; }

        public Builder setNumberRow(boolean on) { values.numberRow = on; return this; }

        public Builder setEmojiKey(boolean on) { values.emojiKey = on; return this; }

        public Builder setLangSwitchKey(boolean on) { values.langSwitchKey = on; return this; }

        public Builder setShowSuggestion(boolean on) { values.showSuggestion = on; return this; }

        public Builder setNextWordSuggest(boolean on) { values.nextWordSuggest = on; return this; }

        public Builder setBlackOffensive(boolean on) { values.blackOffensive = on; return this; }

        public Builder setSuggestContact(boolean on) { values.suggestContact = on; return this; }

        public Builder setAutoCapital(boolean on) { values.autoCapital = on; return this; }

        public Builder setAutoCorrect(boolean on) { values.autoCorrect = on; return this; }

        public Builder setEnableGlide(boolean on) { values.enableGlide = on; return this; }

        public Builder setEmojiSuggest(boolean on) { values.emojiSuggest = on; return this; }

        public Builder setKeyBorder(boolean on) { values.keyBorder = on; return this; }

        public Builder setFullMode(boolean on) { values.fullMode = on; return this; }

        /**
         * Returns the builder's own instance rather than a copy, so two build calls give the same
         * object.
         */
        public TraceEventSettingsValues build() {
            return values;
        }
    }
}
