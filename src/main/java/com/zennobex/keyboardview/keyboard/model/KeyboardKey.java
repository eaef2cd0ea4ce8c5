package com.zennobex.keyboardview.keyboard.model;

/**
 * A key of an external theme's key group (ThemeStyle.getKeyboardKeys); external theme styles carry
 * no data here.
 */
public class KeyboardKey {
}
