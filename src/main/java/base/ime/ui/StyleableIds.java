package base.ime.ui;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * Indexes into the KeyboardView and SuggestionStripView attribute arrays (res/values/themes.xml).
 */
public final class StyleableIds {
    public static final int KeyboardView_keyBackground = R.styleable.KeyboardView_keyBackground;
    public static final int KeyboardView_functionalKeyBackground = R.styleable.KeyboardView_functionalKeyBackground;
    public static final int KeyboardView_spacebarBackground = R.styleable.KeyboardView_spacebarBackground;
    public static final int SuggestionStripView_chineseOpenMorePageButton = R.styleable.SuggestionStripView_chineseOpenMorePageButton;
    public static final int SuggestionStripView_chineseCloseMorePageButton = R.styleable.SuggestionStripView_chineseCloseMorePageButton;
    public static final int SuggestionStripView_chineseMorePageUpEnableButton = R.styleable.SuggestionStripView_chineseMorePageUpEnableButton;
    public static final int SuggestionStripView_chineseMorePageUpDisableButton = R.styleable.SuggestionStripView_chineseMorePageUpDisableButton;
    public static final int SuggestionStripView_chineseMorePageDownEnableButton = R.styleable.SuggestionStripView_chineseMorePageDownEnableButton;
    public static final int SuggestionStripView_chineseMorePageDownDisableButton = R.styleable.SuggestionStripView_chineseMorePageDownDisableButton;
    public static final int SuggestionStripView_chineseMorePageDeleteButton = R.styleable.SuggestionStripView_chineseMorePageDeleteButton;
    public static final int SuggestionStripView_chineseMorePageResetButton = R.styleable.SuggestionStripView_chineseMorePageResetButton;
    public static final int SuggestionStripView_chineseComposingTextViewBackground = R.styleable.SuggestionStripView_chineseComposingTextViewBackground;

    private StyleableIds() {
    }
}
