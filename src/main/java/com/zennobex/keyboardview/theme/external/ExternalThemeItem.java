/*
 * ThemeItem subclass that adds a ThemeStyle, read through getStyle, and whose protected
 * constructor passes zeros and a null to ThemeItem.
 */
package com.zennobex.keyboardview.theme.external;

import core.keyboard.theme.base.ThemeItem;

public class ExternalThemeItem extends ThemeItem {
    private ThemeStyle style;

    public ThemeStyle getStyle() {
        return style;
    }

    protected ExternalThemeItem() {
        super(0, 0, null, 0, 0);
    }
}
