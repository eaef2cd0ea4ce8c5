package com.zennobex.inputmethod.latin.core;

/**
 * The input core's settings, made by {@link LatinCore#init}.
 */
public class CoreSettings {
}
