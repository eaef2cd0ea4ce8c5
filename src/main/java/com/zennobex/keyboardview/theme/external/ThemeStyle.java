/*
 * Read-only description of a keyboard theme's appearance, exposed as a flat set of accessors with
 * no setters. They return Drawable values for backgrounds and icons, colors either as int or as
 * String, sizes and scales as float, a Typeface, and ThemeShape values either singly or as arrays.
 * Two nested types complete the API: ThemeShape, whose sizing methods take ShapeMetrics, and
 * ThemeGroup, which types the collections of keyboard keys and items.
 */
package com.zennobex.keyboardview.theme.external;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.zennobex.keyboardview.keyboard.model.KeyboardItem;
import com.zennobex.keyboardview.keyboard.model.KeyboardKey;

import core.graphics.shape.ShapeMetrics;

public class ThemeStyle {
    public String getLayoutKeys() {
        throw null;
    }

    public Drawable getShadowDrawable() {
        throw null;
    }

    public int getColumnCount() {
        throw null;
    }

    public String getPreviewLabel() {
        throw null;
    }

    public String getLayoutName() {
        throw null;
    }

    public String getDisplayName() {
        throw null;
    }

    public Drawable getRippleDrawable() {
        throw null;
    }

    public String getVersion() {
        throw null;
    }

    public float getKeyTextSize() {
        throw null;
    }

    public String getTagline() {
        throw null;
    }

    public int getRowCount() {
        throw null;
    }

    public String getDescription() {
        throw null;
    }

    /**
     * Colors come in two forms: these int getters and the String getters further down, so callers
     * must use the form each getter declares.
     */
    public int getKeyColor() {
        throw null;
    }

    public String getAuthorName() {
        throw null;
    }

    public float getPreviewTextSize() {
        throw null;
    }

    public String getLocale() {
        throw null;
    }

    public int getTextColor() {
        throw null;
    }

    public Drawable getGlowDrawable() {
        throw null;
    }

    public Drawable getDividerDrawable() {
        throw null;
    }

    public Drawable getPreviewDrawable() {
        throw null;
    }

    public String getIconName() {
        throw null;
    }

    public String getSoundName() {
        throw null;
    }

    public String getFileExtension() {
        throw null;
    }

    public String getFontFile() {
        throw null;
    }

    public float getRowHeight() {
        throw null;
    }

    public float getShadowRadius() {
        throw null;
    }

    /**
     * Shape getters return either one ThemeShape or an array of them, depending on the getter.
     */
    public ThemeShape[] getSwipeShapes() {
        throw null;
    }

    public ThemeShape getDefaultShape() {
        throw null;
    }

    public String getBackgroundName() {
        throw null;
    }

    public float getStrokeWidth() {
        throw null;
    }

    public String getCategory() {
        throw null;
    }

    public String getThumbnailName() {
        throw null;
    }

    public String getPreviewName() {
        throw null;
    }

    public String getCreatedAt() {
        throw null;
    }

    public ThemeShape getPressedShape() {
        throw null;
    }

    public ThemeShape getReleasedShape() {
        throw null;
    }

    public String getColorScheme() {
        throw null;
    }

    public String getPreviewFont() {
        throw null;
    }

    public String getId() {
        throw null;
    }

    public Drawable getEmojiBackground() {
        throw null;
    }

    public Drawable getShiftBackground() {
        throw null;
    }

    public ThemeShape[] getGestureShapes() {
        throw null;
    }

    public Drawable getDeleteBackground() {
        throw null;
    }

    public ThemeShape getHoverShape() {
        throw null;
    }

    public Drawable getSearchBackground() {
        throw null;
    }

    public Drawable getPunctuationBackground() {
        throw null;
    }

    public Drawable getSpaceKeyBackground() {
        throw null;
    }

    public Drawable getToolbarBackground() {
        throw null;
    }

    public Drawable getIndicatorDrawable() {
        throw null;
    }

    public Drawable getTrackDrawable() {
        throw null;
    }

    public Drawable getThumbDrawable() {
        throw null;
    }

    public Drawable getMenuBackground() {
        throw null;
    }

    public Drawable getBorderDrawable() {
        throw null;
    }

    public Drawable getOverlayDrawable() {
        throw null;
    }

    public Drawable getHandleBackground() {
        throw null;
    }

    public Drawable getDragonIcon() {
        throw null;
    }

    public Drawable getMouseCursorIcon() {
        throw null;
    }

    public Drawable getTextCursorIcon() {
        throw null;
    }

    public Drawable getSettingsIcon() {
        throw null;
    }

    public Drawable getKeyBackIcon() {
        throw null;
    }

    /**
     * Keys and items are returned as ThemeGroup instances typed by the keyboard model classes
     * KeyboardKey and KeyboardItem.
     */
    public ThemeGroup<KeyboardKey> getKeyboardKeys() {
        throw null;
    }

    public Drawable getIcon() {
        throw null;
    }

    public ThemeGroup<KeyboardItem> getKeyboardItems() {
        throw null;
    }

    public Drawable getWallpaper() {
        throw null;
    }

    public Drawable getThumbnail() {
        throw null;
    }

    public ThemeShape[] getFrameShapes() {
        throw null;
    }

    public Drawable getPopupBackground() {
        throw null;
    }

    public Drawable getSymbolBackground() {
        throw null;
    }

    public Drawable getNumberBackground() {
        throw null;
    }

    public String getName() {
        throw null;
    }

    public String getTitle() {
        throw null;
    }

    public Drawable getNormalBackground() {
        throw null;
    }

    public String getSubtitle() {
        throw null;
    }

    public Drawable getActiveBackground() {
        throw null;
    }

    public String getSeparator() {
        throw null;
    }

    public Drawable getCandidateBackground() {
        throw null;
    }

    public String getFontPath() {
        throw null;
    }

    public Drawable getSuggestionBackground() {
        throw null;
    }

    public Drawable getTopBackground() {
        throw null;
    }

    public Drawable getBottomBackground() {
        throw null;
    }

    public String getFontFamily() {
        throw null;
    }

    public String getSortKey() {
        throw null;
    }

    public Drawable getEnterBackground() {
        throw null;
    }

    /**
     * The font is exposed both as a Typeface here and as String getters for file, path, family and
     * extra name.
     */
    public Typeface getTypeface() {
        throw null;
    }

    public String getSlug() {
        throw null;
    }

    public Drawable getLeftBackground() {
        throw null;
    }

    public ThemeShape[] getHoverShapes() {
        throw null;
    }

    public String getFontExtraName() {
        throw null;
    }

    public Drawable getChineseCloseMorePageButton() {
        throw null;
    }

    public Drawable getChineseComposingTextViewBackground() {
        throw null;
    }

    public Drawable getChineseMorePageDeleteButton() {
        throw null;
    }

    public Drawable getChineseMorePageDownDisableButton() {
        throw null;
    }

    public Drawable getChineseMorePageDownEnableButton() {
        throw null;
    }

    public Drawable getChineseMorePageResetButton() {
        throw null;
    }

    public Drawable getChineseMorePageUpDisableButton() {
        throw null;
    }

    public Drawable getChineseMorePageUpEnableButton() {
        throw null;
    }

    public Drawable getChineseOpenMorePageButton() {
        throw null;
    }

    public Drawable getDeleteKeyIcon() {
        throw null;
    }

    public Drawable getDoneKeyIcon() {
        throw null;
    }

    public Drawable getEmojiActionKeyIcon() {
        throw null;
    }

    public Drawable getEmojiNormalKeyIcon() {
        throw null;
    }

    public Drawable getEnterKeyIcon() {
        throw null;
    }

    public float getFloatValue0() {
        throw null;
    }

    public float getFloatValue1() {
        throw null;
    }

    public Drawable getFunctionalKeyBackground() {
        throw null;
    }

    public Drawable getGoKeyIcon() {
        throw null;
    }

    public int getIntValue0() {
        throw null;
    }

    public int getIntValue1() {
        throw null;
    }

    public int getIntValue2() {
        throw null;
    }

    public int getIntValue3() {
        throw null;
    }

    public Drawable getKeyBackground() {
        throw null;
    }

    /**
     * The numbered getters keep the numbers in their names as they stand; each returns its own
     * independent value.
     */
    public String getKeyColor10() {
        throw null;
    }

    public String getKeyColor11() {
        throw null;
    }

    public String getKeyColor12() {
        throw null;
    }

    public String getKeyColor13() {
        throw null;
    }

    public String getKeyColor14() {
        throw null;
    }

    public String getKeyColor15() {
        throw null;
    }

    public String getKeyColor16() {
        throw null;
    }

    public String getKeyColor17() {
        throw null;
    }

    public String getKeyColor25() {
        throw null;
    }

    public String getKeyColor26() {
        throw null;
    }

    public String getKeyColor27() {
        throw null;
    }

    public String getKeyColor28() {
        throw null;
    }

    public String getKeyColor29() {
        throw null;
    }

    public String getKeyColor30() {
        throw null;
    }

    public String getKeyColor32() {
        throw null;
    }

    public String getKeyColor33() {
        throw null;
    }

    public String getKeyColor34() {
        throw null;
    }

    public String getKeyColor35() {
        throw null;
    }

    public String getKeyColor6() {
        throw null;
    }

    public String getKeyColor7() {
        throw null;
    }

    public String getKeyColor8() {
        throw null;
    }

    public String getKeyColor9() {
        throw null;
    }

    public Drawable getKeyDrawable10() {
        throw null;
    }

    public Drawable getKeyDrawable11() {
        throw null;
    }

    public Drawable getKeyDrawable12() {
        throw null;
    }

    public Drawable getKeyDrawable21() {
        throw null;
    }

    public Drawable getKeyDrawable3() {
        throw null;
    }

    public Drawable getKeyDrawable4() {
        throw null;
    }

    public Drawable getKeyDrawable5() {
        throw null;
    }

    public Drawable getKeyDrawable8() {
        throw null;
    }

    public Drawable getKeyDrawable9() {
        throw null;
    }

    public Drawable getLanguageSwitchKeyIcon() {
        throw null;
    }

    public Drawable getNextKeyIcon() {
        throw null;
    }

    public Drawable getPreviousKeyIcon() {
        throw null;
    }

    public float getScale3() {
        throw null;
    }

    public float getScale4() {
        throw null;
    }

    public float getScale5() {
        throw null;
    }

    public Drawable getSearchKeyIcon() {
        throw null;
    }

    public Drawable getSendKeyIcon() {
        throw null;
    }

    public Drawable getSettingsKeyIcon() {
        throw null;
    }

    public Drawable getShiftKeyIcon() {
        throw null;
    }

    public Drawable getShiftKeyShiftedIcon() {
        throw null;
    }

    public Drawable getShiftKeyShiftedLockIcon() {
        throw null;
    }

    public Drawable getShortcutKeyIcon() {
        throw null;
    }

    public Drawable getSpaceKeyForNumberLayoutIcon() {
        throw null;
    }

    public Drawable getSpaceKeyIcon() {
        throw null;
    }

    public Drawable getSpacebarBackground() {
        throw null;
    }

    public Drawable getTabKeyIcon() {
        throw null;
    }

    public Drawable getUiModuleBackground() {
        throw null;
    }

    public String getUiModuleBottomLineColor() {
        throw null;
    }

    public Drawable getUiModuleButtonBackground() {
        throw null;
    }

    public String getUiModuleContentTextColor() {
        throw null;
    }

    public String getUiModuleIconColor() {
        throw null;
    }

    public String getUiModuleNegativeTextColor() {
        throw null;
    }

    public String getUiModulePositiveTextColor() {
        throw null;
    }

    public String getUiModuleTextColor() {
        throw null;
    }

    public String getUiModuleTitleTextColor() {
        throw null;
    }

    public Drawable getZwjKeyIcon() {
        throw null;
    }

    public Drawable getZwnjKeyIcon() {
        throw null;
    }

    /**
     * Shape unit used by the shape getters; its offset and ratio computations take a ShapeMetrics
     * argument alongside plain float inputs.
     */
    public static class ThemeShape {
        public float computeOffset(float R, float d, ShapeMetrics dpi) {
            throw null;
        }

        public float computeRatio(ShapeMetrics dpi) {
            throw null;
        }

        public void setSize(float wh, float ratio) {
            throw null;
        }
    }

    /**
     * Declares no methods; it serves only as the typed return of getKeyboardKeys and
     * getKeyboardItems.
     */
    public interface ThemeGroup<T> {
    }
}
