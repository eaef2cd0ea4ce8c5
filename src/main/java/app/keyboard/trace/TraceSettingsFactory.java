/*
 * Collects a snapshot of the input state, keyboard geometry and user preferences into a
 * TraceEventSettingsValues for trace events. createSettings gets the prefix and suffix from an
 * InputTextInfo built on the service, and the layout from SdkManager's keyboard config. It takes
 * sizes from KeyboardSizeUtils and ScreenUtils, reads each option from a stored preference with an
 * explicit default, takes fullscreen mode from the service, and then builds the value.
 */
package app.keyboard.trace;

import android.content.Context;
import android.inputmethodservice.InputMethodService;

import app.keyboard.config.SdkManager;

import com.zennobex.inputmethod.latin.InputTextInfo;
import com.zennobex.inputmethod.latin.core.CoreSettings;
import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;
import com.zennobex.keyboardtrace.trace.TraceEventSettingsValues;

import core.keyboard.base.utils.PreferenceUtils;
import core.keyboard.base.utils.ScreenUtils;

/**
 * 轨迹统计事件的设置.
 *
 */
public class TraceSettingsFactory {
    /**
     * A single eagerly created instance; the factory keeps no other state, so calls do not affect
     * one another.
     */
    private static TraceSettingsFactory instance = new TraceSettingsFactory();

    public static TraceSettingsFactory getInstance() {
        return instance;
    }

    /**
     * 根据当前输入状态和偏好设置创建轨迹事件设置
     */
    public TraceEventSettingsValues createSettings(Context context, InputMethodService ime, CoreSettings settings) {
        InputTextInfo textInfo = new InputTextInfo(ime);
        int keyboardHeight;
        int screenHeight;
        TraceEventSettingsValues.Builder settingsBuilder = new TraceEventSettingsValues.Builder();
        settingsBuilder.setPrefix(textInfo.getPrefix());
        settingsBuilder.setSuffix(textInfo.getSuffix());
        settingsBuilder.setLayout(SdkManager.getInstance().getKeyboardConfig().getLayout());
        keyboardHeight = KeyboardSizeUtils.getKeyboardHeight(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        // Four comma-separated numbers: left offset, screen height minus keyboard height, keyboard
        // width and keyboard height. For example, left 0, screen 2000, width 1080 and keyboard 700
        // give "0,1300,1080,700".
        settingsBuilder.setSize(
                KeyboardSizeUtils.getLeft() + "," +
                        (screenHeight - keyboardHeight) + "," +
                        KeyboardSizeUtils.getKeyboardWidth(context) + "," +
                        keyboardHeight);
        // Same format with the extra height added, so an extra 100 turns the example into
        // "0,1200,1080,800". The heights are reassigned here, so setSize must already have used
        // the first values.
        keyboardHeight = KeyboardSizeUtils.getKeyboardHeight(context) + KeyboardSizeUtils.getExtraHeight(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        settingsBuilder.setKeyboardSize(
                KeyboardSizeUtils.getLeft() + "," +
                        (screenHeight - keyboardHeight) + "," +
                        KeyboardSizeUtils.getKeyboardWidth(context) + "," +
                        keyboardHeight);
        // Each option is read by preference key with the default given beside it; the language's
        // default is an empty string.
        settingsBuilder.setLang(PreferenceUtils.getString(context, "pref_language_selected", ""));
        settingsBuilder.setOrientation(context.getResources().getConfiguration().orientation);
        settingsBuilder.setNumberRow(PreferenceUtils.getBoolean(context, "additional_number_row_shown", false));
        settingsBuilder.setEmojiKey(PreferenceUtils.getBoolean(context, "checkbox_show_emoji_key", true));
        settingsBuilder.setLangSwitchKey(PreferenceUtils.getBoolean(context, "pref_show_language_switch_key", false));
        settingsBuilder.setShowSuggestion(PreferenceUtils.getBoolean(context, "show_suggestions", true));
        settingsBuilder.setNextWordSuggest(PreferenceUtils.getBoolean(context, "next_word_prediction", true));
        settingsBuilder.setBlackOffensive(PreferenceUtils.getBoolean(context, "pref_key_block_potentially_offensive", true));
        settingsBuilder.setSuggestContact(PreferenceUtils.getBoolean(context, "pref_key_use_contacts_dict", true));
        settingsBuilder.setAutoCapital(PreferenceUtils.getBoolean(context, "auto_cap", true));
        settingsBuilder.setAutoCorrect(PreferenceUtils.getBoolean(context, "pref_key_auto_correction", true));
        settingsBuilder.setEnableGlide(PreferenceUtils.getBoolean(context, "gesture_input", true));
        settingsBuilder.setEmojiSuggest(PreferenceUtils.getBoolean(context, "checkbox_show_emoji_suggestions", false));
        settingsBuilder.setKeyBorder(PreferenceUtils.getBoolean(context, "pref_key_boarder_shown", false));
        // Fullscreen state is taken from the service at the moment of the call.
        settingsBuilder.setFullMode(ime.isFullscreenMode());
        return settingsBuilder.build();
    }
}
