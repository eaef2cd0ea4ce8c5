package com.zennobex.keyboardview.keyboard.model;

/**
 * An item of an external theme's keyboard group (ThemeStyle.getKeyboardItems); external theme
 * styles carry no data here.
 */
public class KeyboardItem {
}
