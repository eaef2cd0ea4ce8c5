/*
 * Resolves keyboard look values such as drawables, colors, sizes, numbers and typefaces for the
 * theme item that was current when the resolver was built. Public getters dispatch on
 * themeSource.getType(). Type 3 (ExternalThemeItem) reads its ThemeStyle by a numeric key type,
 * while type 1 (BitmapThemeItem) and other types mostly yield sentinels. The sentinels are
 * "unknown" for strings, null for drawables, and Float.MIN_VALUE, Integer.MIN_VALUE or -1 for
 * numbers; each one makes the public method fall back to caller defaults or Android style
 * attributes. Style lookups go through getThemeResourceId and getThemedColor, which read one
 * attribute of a style with obtainStyledAttributes.
 */
package com.zennobex.keyboardview.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.utils.ValueUtils;
import com.zennobex.keyboardview.theme.external.ExternalThemeItem;
import com.zennobex.keyboardview.theme.external.ThemeStyle;

import core.keyboard.theme.base.ThemeItem;
import base.ime.ui.theme.bitmap.BitmapThemeItem;

public class ThemeResolver {

    /**
     * A single transparent drawable, shared by every instance, returned when the theme style has
     * no sub-style for the requested attribute.
     */
    private static final Drawable EMPTY_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);

    /**
     * Captured once in the constructor, so later theme changes in KeyboardManager are not seen by
     * this instance.
     */
    private final ThemeItem themeSource;
    /**
     * Both take methods reset this field and pendingTheme to null together.
     */
    private ThemeStyle.ThemeShape[] cachedThemes;
    private ThemeStyle.ThemeShape pendingTheme;

    public ThemeResolver() {
        themeSource = KeyboardManager.getInstance().getCurrentThemeItem();
    }

    /**
     * Returns the first matching index, or -1. The callers pass a one-element array holding the
     * value itself, so they always get 0.
     */
    private static int indexOfValue(final int[] array, final int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For bitmap themes, every listed icon name and every other name return null. Callers
     * therefore always use their fallback icon for type 1.
     */
    private Drawable lookupKeyDrawableByName(String name) {
        BitmapThemeItem themeItem = (BitmapThemeItem) themeSource;
        switch (name) {
            case "shift_key":
            case "shift_key_shifted_lock":
            case "shift_key_shifted":
            case "delete_key":
            case "settings_key":
            case "space_key":
            case "space_key_for_number_layout":
            case "enter_key":
            case "go_key":
            case "search_key":
            case "send_key":
            case "next_key":
            case "done_key":
            case "previous_key":
            case "tab_key":
            case "shortcut_key":
            case "language_switch_key":
            case "zwnj_key":
            case "zwj_key":
            case "emoji_action_key":
            case "emoji_normal_key":
                return null;
        }
        return null;
    }

    /**
     * Only key type 33 has a bitmap-theme color, a fixed #AARRGGBB string that Color.parseColor
     * accepts. Every other type returns the "unknown" sentinel so that getColorOrFallback falls
     * back.
     */
    private String getKeyColorName(int key) {
        BitmapThemeItem themeItem = (BitmapThemeItem) themeSource;
        if (key == 33) {
            return "#33000000";
        }
        return "unknown";
    }

    /**
     * Follows the theme style's uiModuleStyle reference and reads resId as a color from that
     * sub-style. If the reference is missing, it returns darker_gray.
     */
    private int getColorResourceForType(Context context, int resId) {
        final int uiModuleStyle = getThemeResourceId(context, themeSource.getStyleResId(), R.attr.uiModuleStyle);
        if (uiModuleStyle == -1) {
            return ContextCompat.getColor(context, android.R.color.darker_gray);
        }
        return getThemedColor(context, uiModuleStyle, resId);
    }

    /**
     * Returns null for every type, so bitmap themes always fall back in getDrawableForType's
     * callers.
     */
    private Drawable getDrawableForKeyType(int type) {
        BitmapThemeItem themeItem = (BitmapThemeItem) themeSource;
        return null;
    }

    /**
     * Maps an icon name to the matching ThemeStyle icon getter, and unknown names give null.
     * Because of the cast, this may only run for type 3 items, which getKeyDrawableByName ensures.
     */
    private Drawable getThemeKeyDrawableByName(String name) {
        ThemeStyle style = ((ExternalThemeItem) themeSource).getStyle();
        switch (name) {
            case "shift_key":
                return style.getShiftKeyIcon();
            case "shift_key_shifted_lock":
                return style.getShiftKeyShiftedLockIcon();
            case "shift_key_shifted":
                return style.getShiftKeyShiftedIcon();
            case "delete_key":
                return style.getDeleteKeyIcon();
            case "settings_key":
                return style.getSettingsKeyIcon();
            case "space_key":
                return style.getSpaceKeyIcon();
            case "space_key_for_number_layout":
                return style.getSpaceKeyForNumberLayoutIcon();
            case "enter_key":
                return style.getEnterKeyIcon();
            case "go_key":
                return style.getGoKeyIcon();
            case "search_key":
                return style.getSearchKeyIcon();
            case "send_key":
                return style.getSendKeyIcon();
            case "next_key":
                return style.getNextKeyIcon();
            case "done_key":
                return style.getDoneKeyIcon();
            case "previous_key":
                return style.getPreviousKeyIcon();
            case "tab_key":
                return style.getTabKeyIcon();
            case "shortcut_key":
                return style.getShortcutKeyIcon();
            case "language_switch_key":
                return style.getLanguageSwitchKeyIcon();
            case "zwnj_key":
                return style.getZwnjKeyIcon();
            case "zwj_key":
                return style.getZwjKeyIcon();
            case "emoji_action_key":
                return style.getEmojiActionKeyIcon();
            case "emoji_normal_key":
                return style.getEmojiNormalKeyIcon();
        }
        return null;
    }

    /**
     * Returns -1 for every type; getScaleOrDefault hands this to ValueUtils.isValid like any other
     * scale.
     */
    private float getFloatForKeyType(int type) {
        BitmapThemeItem themeItem = (BitmapThemeItem) themeSource;
        return -1.0f;
    }

    /**
     * Two-step lookup: resId in the theme style names a sub-style, and keyId in that sub-style is
     * tried first as a resource id and then as a color. Example: with no uiModuleStyle the result
     * is EMPTY_DRAWABLE; with uiModuleStyle but no drawable for keyId, the result is a
     * ColorDrawable of that attribute's color, or darker_gray if it is not set.
     */
    private Drawable getKeyBackgroundDrawable(final Context context, final int resId, final int keyId) {
        final int theme = getThemeResourceId(context, themeSource.getStyleResId(), resId);
        if (theme == -1) {
            return EMPTY_DRAWABLE;
        }

        int resourceId = getThemeResourceId(context, theme, keyId);
        if (resourceId == -1) {
            int color = getThemedColor(context, theme, keyId);
            return new ColorDrawable(color);
        } else {
            // mutate() gives this drawable its own state, so changes to it do not reach other
            // drawables loaded from the same resource.
            Drawable drawable = ContextCompat.getDrawable(context, resourceId);
            return drawable.mutate();
        }

    }

    /**
     * Routes icon lookups by theme type, and types other than 1 and 3 have no themed icons.
     */
    private Drawable getKeyDrawableByName(String name) {
        switch (themeSource.getType()) {
            case 1:
                return lookupKeyDrawableByName(name);
            case 3:
                return getThemeKeyDrawableByName(name);
            default:
                return null;
        }
    }

    /**
     * Covers key types 6–17, 25–30 and 32–35 from ThemeStyle. Types 18–24 and 31 are read by
     * getStringResourceForKey instead, and everything else gives "unknown".
     */
    private String getKeyStringValue(int stringType) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        switch (stringType) {
            case 6:
                return themeStyle.getKeyColor6();
            case 7:
                return themeStyle.getKeyColor7();
            case 8:
                return themeStyle.getKeyColor8();
            case 9:
                return themeStyle.getKeyColor9();
            case 10:
                return themeStyle.getKeyColor10();
            case 11:
                return themeStyle.getKeyColor11();
            case 12:
                return themeStyle.getKeyColor12();
            case 13:
                return themeStyle.getKeyColor13();
            case 14:
                return themeStyle.getKeyColor14();
            case 15:
                return themeStyle.getKeyColor15();
            case 16:
                return themeStyle.getKeyColor16();
            case 17:
                return themeStyle.getKeyColor17();
        }
        switch (stringType) {
            case 25:
                return themeStyle.getKeyColor25();
            case 26:
                return themeStyle.getKeyColor26();
            case 27:
                return themeStyle.getKeyColor27();
            case 28:
                return themeStyle.getKeyColor28();
            case 29:
                return themeStyle.getKeyColor29();
            case 30:
                return themeStyle.getKeyColor30();
            case 32:
                return themeStyle.getKeyColor32();
            case 33:
                return themeStyle.getKeyColor33();
            case 34:
                return themeStyle.getKeyColor34();
            case 35:
                return themeStyle.getKeyColor35();
        }
        return "unknown";
    }

    /**
     * Types 6 and 7 are absent here because getDrawableForSpecialKey serves them. Any type outside
     * 0–5 and 8–22 gives null, and a null from ThemeStyle also means "use the fallback".
     */
    private Drawable getThemeDrawableForType(int type) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        switch (type) {
            case 0:
                return themeStyle.getKeyBackground();
            case 1:
                return themeStyle.getFunctionalKeyBackground();
            case 2:
                return themeStyle.getSpacebarBackground();
            case 3:
                return themeStyle.getKeyDrawable3();
            case 4:
                return themeStyle.getKeyDrawable4();
            case 5:
                return themeStyle.getKeyDrawable5();
            case 8:
                return themeStyle.getKeyDrawable8();
            case 9:
                return themeStyle.getKeyDrawable9();
            case 10:
                return themeStyle.getKeyDrawable10();
            case 11:
                return themeStyle.getKeyDrawable11();
            case 12:
                return themeStyle.getKeyDrawable12();
            case 13:
                return themeStyle.getChineseOpenMorePageButton();
            case 14:
                return themeStyle.getChineseCloseMorePageButton();
            case 15:
                return themeStyle.getChineseMorePageUpEnableButton();
            case 16:
                return themeStyle.getChineseMorePageUpDisableButton();
            case 17:
                return themeStyle.getChineseMorePageDownEnableButton();
            case 18:
                return themeStyle.getChineseMorePageDownDisableButton();
            case 19:
                return themeStyle.getChineseMorePageDeleteButton();
            case 20:
                return themeStyle.getChineseMorePageResetButton();
            case 21:
                return themeStyle.getKeyDrawable21();
            case 22:
                return themeStyle.getChineseComposingTextViewBackground();
        }
        return null;
    }

    /**
     * Float.MIN_VALUE, the smallest positive float, marks "not set". A stored value equal to it
     * reads as unset.
     */
    private float getFloatThemeValue(int type) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        if (type == 0) {
            return themeStyle.getFloatValue0();
        }
        if (type == 1) {
            return themeStyle.getFloatValue1();
        }
        return Float.MIN_VALUE;
    }

    /**
     * Only types 0–3 are themed; Integer.MIN_VALUE marks any other type as unset.
     */
    private int getIntThemeValue(int type) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        if (type == 0) {
            return themeStyle.getIntValue0();
        }
        if (type == 1) {
            return themeStyle.getIntValue1();
        }
        if (type == 2) {
            return themeStyle.getIntValue2();
        }
        if (type == 3) {
            return themeStyle.getIntValue3();
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Only types 3–5 carry a scale; -1 is returned for the rest.
     */
    private float getScaleForKeyType(int type) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        if (type == 3) {
            return themeStyle.getScale3();
        }
        if (type == 4) {
            return themeStyle.getScale4();
        }
        if (type == 5) {
            return themeStyle.getScale5();
        }
        return -1f;
    }

    /**
     * Reads color strings for the ui-module key types 18–24 and 31. Types 24 and 31 share the icon
     * color here, while getThemeAttributeId maps 31 to a separate attribute.
     */
    private String getStringResourceForKey(int resId) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        switch (resId) {
            case 18:
                return themeStyle.getUiModuleTitleTextColor();
            case 19:
                return themeStyle.getUiModuleTextColor();
            case 20:
                return themeStyle.getUiModuleContentTextColor();
            case 21:
                return themeStyle.getUiModulePositiveTextColor();
            case 22:
                return themeStyle.getUiModuleNegativeTextColor();
            case 23:
                return themeStyle.getUiModuleBottomLineColor();
            case 24:
            case 31:
                return themeStyle.getUiModuleIconColor();
        }
        return "unknown";
    }

    /**
     * Only types 6 and 7 have themed ui-module backgrounds; other types return null so that
     * getDrawableOrDefaultForKey falls back.
     */
    private Drawable getDrawableForSpecialKey(int resId) {
        ThemeStyle themeStyle = ((ExternalThemeItem) themeSource).getStyle();
        if (resId == 6) {
            return themeStyle.getUiModuleBackground();
        } else if (resId == 7) {
            return themeStyle.getUiModuleButtonBackground();
        }
        return null;
    }

    /**
     * For unsupported theme types the "unknown" result makes getColorOrFallback use its caller
     * colors.
     */
    private String getKeyColorStringForType(int keyType) {
        switch (themeSource.getType()) {
            case 1:
                return getKeyColorName(keyType);
            case 3:
                return getKeyStringValue(keyType);
            default:
                return "unknown";
        }
    }

    private Drawable getDrawableForType(int keyType) {
        switch (themeSource.getType()) {
            case 1:
                return getDrawableForKeyType(keyType);
            case 3:
                return getThemeDrawableForType(keyType);
        }
        return null;
    }

    /**
     * Bitmap themes and unknown types always return the sentinel, so getFloatOrFallback falls
     * through to its defaults.
     */
    private float getFloatOrDefault(int keyType) {
        switch (themeSource.getType()) {
            case 1:
                return Float.MIN_VALUE;
            case 3:
                return getFloatThemeValue(keyType);
        }
        return Float.MIN_VALUE;
    }

    /**
     * As with floats, only type 3 themes can supply an int; everything else returns
     * Integer.MIN_VALUE.
     */
    private int getIntOrDefault(int keyType) {
        switch (themeSource.getType()) {
            case 1:
                return Integer.MIN_VALUE;
            case 3:
                return getIntThemeValue(keyType);
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Bitmap themes give -1 through getFloatForKeyType, and other unsupported types give -1
     * directly.
     */
    private float getScaleOrDefault(int keyType) {
        switch (themeSource.getType()) {
            case 1:
                return getFloatForKeyType(keyType);
            case 3:
                return getScaleForKeyType(keyType);
        }
        return -1f;
    }

    /**
     * Maps ui-module key types to theme attributes for the style-based fallbacks, and -1 means
     * there is no attribute. Example: 31 maps to uiModuleFunctionEntryIconColor, while 24 maps to
     * uiModuleIconColor.
     */
    private int getThemeAttributeId(int keyType) {
        switch (keyType) {
            case 6:
                return R.attr.uiModuleBackground;
            case 7:
                return R.attr.uiModuleButtonBackground;
            case 18:
                return R.attr.uiModuleTitleTextColor;
            case 19:
                return R.attr.uiModuleTextColor;
            case 20:
                return R.attr.uiModuleContentTextColor;
            case 21:
                return R.attr.uiModulePositiveTextColor;
            case 22:
                return R.attr.uiModuleNegativeTextColor;
            case 23:
                return R.attr.uiModuleBottomLineColor;
            case 24:
                return R.attr.uiModuleIconColor;
            case 31:
                return R.attr.uiModuleFunctionEntryIconColor;
        }
        return -1;
    }

    /**
     * Order: themed value, then defaultValue, then 0. A default equal to Float.MIN_VALUE counts as
     * unset. Example: under a bitmap theme, (0, 2.5f) gives 2.5f and (0, Float.MIN_VALUE) gives
     * 0f.
     */
    public float getFloatOrFallback(int keyType, float defaultValue) {
        float value = getFloatOrDefault(keyType);
        if (value != Float.MIN_VALUE) {
            return value;
        }

        if (defaultValue != Float.MIN_VALUE) {
            return defaultValue;
        }
        return 0f;
    }

    /**
     * Same order as the float version, with Integer.MIN_VALUE as the unset marker for both the
     * theme and the default.
     */
    public int getIntOrFallback(int keyType, int defaultValue) {
        int value = getIntOrDefault(keyType);
        if (value != Integer.MIN_VALUE) {
            return value;
        }

        if (defaultValue != Integer.MIN_VALUE) {
            return defaultValue;
        }
        return 0;
    }

    /**
     * Uses the themed scale when ValueUtils accepts it, otherwise defaultScale, otherwise the
     * fixed defVal. The int cast truncates: originSize 45 with scale 0.5 gives 22.
     */
    public int getScaledSize(int keyType, int originSize, float defaultScale, int defVal) {
        float scale = getScaleOrDefault(keyType);
        if (ValueUtils.isValid(scale)) {
            return (int) (originSize * scale);
        }
        if (ValueUtils.isValid(defaultScale)) {
            return (int) (originSize * defaultScale);
        }
        return defVal;
    }

    /**
     * A themed string must be in a format Color.parseColor accepts, or it throws. A mostColor of 0
     * counts as absent, so fully transparent black can only come through singleColor.
     */
    public int getColorOrFallback(int keyType, int mostColor, int singleColor) {
        String color = getKeyColorStringForType(keyType);
        if (!"unknown".equals(color)) {
            return Color.parseColor(color);
        }

        if (mostColor != 0) {
            return mostColor;
        }
        return singleColor;
    }

    /**
     * mostScale is returned as a finished size and is not multiplied by originSize. Order: themed
     * scale × originSize, then mostScale, then defaultScale × originSize, then defaultValue.
     */
    public int getScaledSizeWithFallback(int keyType, int originSize, int mostScale,
                                         float defaultScale, int defaultValue) {
        float scale = getScaleOrDefault(keyType);
        if (ValueUtils.isValid(scale)) {
            return (int) (originSize * scale);
        }
        if (ValueUtils.isValid(mostScale)) {
            return mostScale;
        }
        if (ValueUtils.isValid(defaultScale)) {
            return (int) (originSize * defaultScale);
        }
        return defaultValue;
    }

    /**
     * Only type 3 themes can give a string, and only for types 18–24 and 31. Everything else reads
     * the mapped attribute from the theme's uiModuleStyle, falling back to darker_gray.
     */
    public int getColorForType(int keyType, Context context) {
        final String color;
        if (themeSource.getType() == 3) {
            color = getStringResourceForKey(keyType);
        } else {
            color = "unknown";
        }

        if ("unknown".equals(color)) {
            return getColorResourceForType(context, getThemeAttributeId(keyType));
        }
        return Color.parseColor(color);
    }

    /**
     * The theme's preview image, or the id of android.R.color.transparent when keyboardStyle or
     * themePreviewImage is missing.
     */
    public int getPreviewImageOrTransparent(Context context, int theme) {
        int styleId = getThemeResourceId(context, theme, R.attr.keyboardStyle);
        if (styleId == -1) {
            return android.R.color.transparent;
        }
        // Second hop: themePreviewImage is read from the keyboardStyle sub-style, not from the
        // theme itself.
        int previewId = getThemeResourceId(context, styleId, R.attr.themePreviewImage);
        if (previewId == -1) {
            return android.R.color.transparent;
        }
        return previewId;
    }

    /**
     * Reads one color attribute from a style; the index is 0 because attrs holds only attrId. The
     * array is recycled before returning, since a TypedArray must not be used after recycle.
     */
    public int getThemedColor(final Context context,
                              final int styleId,
                              final int attrId) {
        final int[] attrs = new int[]{attrId};
        final TypedArray typedArray = context.obtainStyledAttributes(styleId, attrs);
        final int index = indexOfValue(attrs, attrId);
        final int defVal = ContextCompat.getColor(context, android.R.color.darker_gray);
        final int color = typedArray.getColor(index, defVal);
        typedArray.recycle();
        return color;
    }

    /**
     * For theme types other than 3, returns sourceTypeface, or defTypeface when sourceTypeface is
     * null.
     */
    public Typeface pickTypeface(Typeface sourceTypeface, Typeface defTypeface) {
        switch (themeSource.getType()) {
            case 1:
                BitmapThemeItem existing = (BitmapThemeItem) themeSource;
                break;
            case 3:
                ExternalThemeItem item = (ExternalThemeItem) themeSource;
                ThemeStyle style = item.getStyle();
                style.getFontFamily();
                throw null;
        }
        return sourceTypeface == null ? defTypeface : sourceTypeface;
    }

    /**
     * Themed drawable first; otherwise the drawable resource sourceResId is loaded through
     * ContextCompat.
     */
    public Drawable getDrawableOrDefault(int type, Context context, int sourceResId) {
        Drawable drawable = getDrawableForType(type);
        if (drawable == null) {
            return ContextCompat.getDrawable(context, sourceResId);
        }
        return drawable;
    }

    /**
     * Themed drawable first; otherwise the type picks an index into the caller's TypedArray. Types
     * 0 and 5 share keyBackground, and unmapped types return null. The caller must have obtained
     * sourceArray with the matching styleable (KeyboardView for 0–2 and 5, SuggestionStripView for
     * 13–22) and still owns it, because it is not recycled here.
     */
    public Drawable getDrawableFromArray(int type, TypedArray sourceArray) {
        Drawable drawable = getDrawableForType(type);
        if (drawable == null) {
            int sourceId;
            switch (type) {
                case 0:
                case 5:
                    sourceId = R.styleable.KeyboardView_keyBackground;
                    break;
                case 1:
                    sourceId = R.styleable.KeyboardView_functionalKeyBackground;
                    break;
                case 2:
                    sourceId = R.styleable.KeyboardView_spacebarBackground;
                    break;
                case 13:
                    sourceId = R.styleable.SuggestionStripView_chineseOpenMorePageButton;
                    break;
                case 14:
                    sourceId = R.styleable.SuggestionStripView_chineseCloseMorePageButton;
                    break;
                case 15:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageUpEnableButton;
                    break;
                case 16:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageUpDisableButton;
                    break;
                case 17:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageDownEnableButton;
                    break;
                case 18:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageDownDisableButton;
                    break;
                case 19:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageDeleteButton;
                    break;
                case 20:
                    sourceId = R.styleable.SuggestionStripView_chineseMorePageResetButton;
                    break;
                case 22:
                    sourceId = R.styleable.SuggestionStripView_chineseComposingTextViewBackground;
                    break;
                default:
                    return drawable;
            }
            drawable = sourceArray.getDrawable(sourceId);
            return drawable;
        }
        return drawable;
    }

    /**
     * Returns the caller's drawable whenever the theme supplies none.
     */
    public Drawable getDrawableOrFallback(int type, Drawable sourceDrawable) {
        Drawable drawable = getDrawableForType(type);
        if (drawable == null) {
            return sourceDrawable;
        }
        return drawable;
    }

    /**
     * Converts iconId to its name through KeyIconSet, so the themed icon is looked up by name.
     * When the theme has none, the builder supplies the icon for the same id.
     */
    public Drawable getKeyDrawableOrDefault(com.zennobex.keyboardview.keyboard.internal.KeyIconSet builder, int iconId) {
        String name = com.zennobex.keyboardview.keyboard.internal.KeyIconSet.getIconName(iconId);
        Drawable drawable = getKeyDrawableByName(name);
        if (drawable == null) {
            return builder.getIconDrawable(iconId);
        }
        return drawable;
    }

    /**
     * Same name lookup as getKeyDrawableOrDefault, but the fallback is the drawable the caller
     * already holds.
     */
    public Drawable getKeyDrawableOrFallback(String name, Drawable drawable) {
        Drawable newDrawable = getKeyDrawableByName(name);
        if (newDrawable == null) {
            return drawable;
        }
        return newDrawable;
    }

    /**
     * Returns the pending theme and clears both it and cachedThemes, so a following
     * takeCachedThemes gets null.
     */
    public ThemeStyle.ThemeShape takePendingTheme() {
        ThemeStyle.ThemeShape themeShape = pendingTheme;
        cachedThemes = null;
        pendingTheme = null;
        return themeShape;
    }

    /**
     * Mirror of takePendingTheme: returns the cached array and clears both fields.
     */
    public ThemeStyle.ThemeShape[] takeCachedThemes() {
        ThemeStyle.ThemeShape[] themeShapes = cachedThemes;
        cachedThemes = null;
        pendingTheme = null;
        return themeShapes;
    }

    /**
     * Returns the resource id stored under attrId in the style, or -1 when the attribute is unset
     * or not a reference. The TypedArray is recycled before returning.
     */
    public int getThemeResourceId(final Context context,
                                  final int styleId,
                                  final int attrId) {
        final int[] attrs = new int[]{attrId};
        final TypedArray typedArray = context.obtainStyledAttributes(styleId, attrs);
        final int index = indexOfValue(attrs, attrId);
        final int resourceId = typedArray.getResourceId(index, -1);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Type 3 themes may give a background for key types 6 and 7. Otherwise the ui-module attribute
     * for the key type is resolved through uiModuleStyle as a drawable, then as a color, then as
     * EMPTY_DRAWABLE.
     */
    public Drawable getDrawableOrDefaultForKey(int keyToIcon, Context context) {
        Drawable drawable;
        switch (themeSource.getType()) {
            case 1:
                drawable = null;
                break;
            case 3:
                drawable = getDrawableForSpecialKey(keyToIcon);
                break;
            default:
                drawable = null;
        }
        if (drawable != null) {
            return drawable;
        }
        return getKeyBackgroundDrawable(context, R.attr.uiModuleStyle, getThemeAttributeId(keyToIcon));
    }
}
