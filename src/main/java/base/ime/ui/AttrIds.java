package base.ime.ui;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * The theme attributes that ThemeResolver reads from a theme's style (res/values/themes.xml).
 */
public final class AttrIds {
    public static final int keyboardStyle = R.attr.keyboardStyle;
    public static final int uiModuleStyle = R.attr.uiModuleStyle;
    public static final int themePreviewImage = R.attr.themePreviewImage;
    public static final int uiModuleBackground = R.attr.uiModuleBackground;
    public static final int uiModuleButtonBackground = R.attr.uiModuleButtonBackground;
    public static final int uiModuleTitleTextColor = R.attr.uiModuleTitleTextColor;
    public static final int uiModuleTextColor = R.attr.uiModuleTextColor;
    public static final int uiModuleContentTextColor = R.attr.uiModuleContentTextColor;
    public static final int uiModulePositiveTextColor = R.attr.uiModulePositiveTextColor;
    public static final int uiModuleNegativeTextColor = R.attr.uiModuleNegativeTextColor;
    public static final int uiModuleBottomLineColor = R.attr.uiModuleBottomLineColor;
    public static final int uiModuleIconColor = R.attr.uiModuleIconColor;
    public static final int uiModuleFunctionEntryIconColor = R.attr.uiModuleFunctionEntryIconColor;

    private AttrIds() {
    }
}
