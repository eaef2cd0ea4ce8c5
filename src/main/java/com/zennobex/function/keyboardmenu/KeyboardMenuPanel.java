/*
 * Builds and runs the keyboard's menu panel. It inflates the menu layout, themes each row, routes
 * row clicks and switch toggles to this object, and seeds each switch from stored preferences.
 * onCreate has to run before onShow, because onShow uses the scroll view found there. On show, a
 * one-shot layout listener measures the menu and then either moves the panel's top edge or
 * collapses it. Toggling a switch writes its preference, may log a trace event and then has
 * LatinIME reload settings. Row clicks close the panel, open an activity, switch language or hide
 * the keyboard.
 */
package com.zennobex.function.keyboardmenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;

import core.keyboard.base.utils.PreferenceUtils;
import core.keyboard.base.utils.ScreenUtils;
import core.keyboard.panel.PanelManager;
import core.keyboard.panel.base.BasePanel;
import core.keyboard.theme.style.ThemeStyler;

import com.Elrano.multi_ad_l.latin.LatinIME;
import com.Elrano.multi_ad_l.latin.settings.SettingsActivity;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.theme.theme_manage.ThemeManageActivity;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;
import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;
import com.zennobex.keyboardtrace.KeyboardTrace;
import com.zennobex.keyboardview.keyboard.KeyboardManager;

/**
 * Acts as its own click, scroll-change and checked-change listener, so each handler tells its
 * sources apart by view id.
 */
public class KeyboardMenuPanel extends BasePanel implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Root of the menu content; the theme background is applied to it.
     */
    private View content;
    /**
     * Scroll view holding the menu rows; this panel is its scroll-change listener.
     */
    private KeyboardMenuScrollView scrollView;
    /**
     * Held in a field so the lambda in onShow can unregister itself by reference on its first
     * call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ImageButton accountButton;
    private ImageButton closeButton;

    private View languageItem;
    private View themeItem;
    private View settingsItem;
    private View adjustSizeItem;
    private View backupItem;
    private View restoreItem;
    private View hideKeyboardItem;
    private View showSuggestionsItem;
    private Switch showSuggestionsSwitch;
    private View autoCorrectionItem;
    private Switch autoCorrectionSwitch;
    private View slideInputItem;
    private Switch slideInputSwitch;
    private View vibrateItem;
    private Switch vibrateSwitch;
    private View soundItem;
    private Switch soundSwitch;
    private View numberRowItem;
    private Switch numberRowSwitch;
    /**
     * True while the menu sits away from both its top and bottom ends; it starts false before any
     * scroll.
     */
    private boolean scrolled = false;


    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout_ attributes on the root tag are not applied at
        // inflation time.
        return inflater.inflate(R.layout.keyboard_menu, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Offset 0, or an offset equal to child height minus view height (the bottom), counts as not
        // scrolled. Any other offset sets scrolled.
        if (scrollY == 0 || scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            scrolled = false;
        } else {
            scrolled = true;
        }
    }

    @Override
    public boolean isScrolled() {
        // Reports the flag kept by onScrollChange, so a menu resting at its top or bottom reads as
        // not scrolled.
        return scrolled;
    }

    @Override
    protected boolean isFullScreen(Context context) {
        // Landscape screens get a full-screen panel; portrait screens do not.
        return ScreenUtils.isLandscape(context);
    }

    @Override
    public void onCreate(Intent intent) {
        super.onCreate(intent);

        content = getContentView().findViewById(R.id.keyboard_menu_content);
        scrollView = getContentView().findViewById(R.id.keyboard_menu_content_scroll_view);
        // Sends scroll offsets to onScrollChange; KeyboardMenuScrollView stores this listener in
        // its own field.
        scrollView.setOnScrollChangeListener(this);

        ThemeStyler.getInstance().applyBackground(content);

        // Top
        accountButton = getContentView().findViewById(R.id.keyboard_menu_top_account_btn);
        ThemeStyler.getInstance().applyIconColor(accountButton, Color.BLACK);
        accountButton.setOnClickListener(this);

        closeButton = getContentView().findViewById(R.id.keyboard_menu_top_close_btn);
        ThemeStyler.getInstance().applyIconColor(closeButton, Color.BLACK);
        closeButton.setOnClickListener(this);

        ThemeStyler.getInstance().applyTitleColor(getContentView().findViewById(R.id.keyboard_menu_tv));

        // Menu items
        languageItem = getContentView().findViewById(R.id.keyboard_menu_content_item_language);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_language_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_language_tv));
        languageItem.setOnClickListener(this);

        themeItem = getContentView().findViewById(R.id.keyboard_menu_content_item_theme);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_theme_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_theme_tv));
        themeItem.setOnClickListener(this);

        settingsItem = getContentView().findViewById(R.id.keyboard_menu_content_item_settings);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_settings_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_settings_tv));
        settingsItem.setOnClickListener(this);

        adjustSizeItem = getContentView().findViewById(R.id.keyboard_menu_content_item_adjust_size);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_adjust_size_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_adjust_size_tv));
        adjustSizeItem.setOnClickListener(this);

        backupItem = getContentView().findViewById(R.id.keyboard_menu_content_item_backup);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_backup_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_backup_tv));
        backupItem.setOnClickListener(this);
        // Backup and restore rows are themed and wired like the others but set GONE, so they take
        // no space and receive no taps.
        backupItem.setVisibility(View.GONE);

        restoreItem = getContentView().findViewById(R.id.keyboard_menu_content_item_restore);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_restore_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_restore_tv));
        restoreItem.setOnClickListener(this);
        restoreItem.setVisibility(View.GONE);

        hideKeyboardItem = getContentView().findViewById(R.id.keyboard_menu_content_item_hide_keyboard);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_hide_keyboard_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_hide_keyboard_tv));
        hideKeyboardItem.setOnClickListener(this);

        showSuggestionsItem = getContentView().findViewById(R.id.keyboard_menu_content_item_show_suggestions);
        showSuggestionsSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_show_suggestions_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_show_suggestions_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_show_suggestions_tv));
        // Show suggestions is read straight through PreferenceUtils, with a default of true, while
        // the other switches read through KeyboardSettings.
        showSuggestionsSwitch.setChecked(PreferenceUtils.getBoolean(getContext(), "show_suggestions", true));
        // Each switch's state is set before its listener is attached, so loading the stored values
        // does not call onCheckedChanged, write the values back or log trace events.
        showSuggestionsSwitch.setOnCheckedChangeListener(this);

        autoCorrectionItem = getContentView().findViewById(R.id.keyboard_menu_content_item_auto_correction);
        autoCorrectionSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_auto_correction_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_auto_correction_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_auto_correction_tv));
        autoCorrectionSwitch.setChecked(KeyboardSettings.isAutoCorrectionEnabled(PreferenceManager.getDefaultSharedPreferences(getContext()), getResources()));
        autoCorrectionSwitch.setOnCheckedChangeListener(this);

        slideInputItem = getContentView().findViewById(R.id.keyboard_menu_content_item_slide_input);
        slideInputSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_slide_input_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_slide_input_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_slide_input_tv));
        slideInputSwitch.setChecked(KeyboardSettings.isGestureInputEnabled(PreferenceManager.getDefaultSharedPreferences(getContext())));
        slideInputSwitch.setOnCheckedChangeListener(this);

        vibrateItem = getContentView().findViewById(R.id.keyboard_menu_content_item_vibrate);
        vibrateSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_vibrate_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_vibrate_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_vibrate_tv));
        vibrateSwitch.setChecked(KeyboardSettings.isVibrateOn(PreferenceManager.getDefaultSharedPreferences(getContext()), getResources()));
        vibrateSwitch.setOnCheckedChangeListener(this);

        soundItem = getContentView().findViewById(R.id.keyboard_menu_content_item_sound);
        soundSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_sound_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_sound_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_sound_tv));
        soundSwitch.setChecked(KeyboardSettings.isSoundOn(PreferenceManager.getDefaultSharedPreferences(getContext()), getResources()));
        soundSwitch.setOnCheckedChangeListener(this);

        numberRowItem = getContentView().findViewById(R.id.keyboard_menu_content_item_show_number_row);
        numberRowSwitch = getContentView().findViewById(R.id.keyboard_menu_content_item_show_number_row_switch);
        ThemeStyler.getInstance().applyIconColor(getContentView().findViewById(R.id.keyboard_menu_content_item_show_number_row_iv), Color.BLACK);
        ThemeStyler.getInstance().applyTextColor(getContentView().findViewById(R.id.keyboard_menu_content_item_show_number_row_tv));
        numberRowSwitch.setChecked(KeyboardSettings.isNumberRowShown(PreferenceManager.getDefaultSharedPreferences(getContext())));
        numberRowSwitch.setOnCheckedChangeListener(this);

        // In portrait the scroll view is pinned to the keyboard height. In landscape, where
        // isFullScreen is true, the layout's own height is kept.
        if (!ScreenUtils.isLandscape(getContext())) {

            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = KeyboardSizeUtils.getKeyboardHeight(getContext());
            scrollView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs on the next layout pass, so the heights it reads come from a finished layout rather
        // than from before the view is measured.
        layoutListener = () -> {
            // Removed on its first call, so the measuring runs once per onShow and not on every
            // later layout pass.
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.keyboard_toolbar_height);
            // computeVerticalScrollRange gives the full height of the scrolled content, not only
            // the part that is visible.
            int scrollViewContentHeight = scrollView.computeVerticalScrollRange();
            int totalContentHeight = toolbarHeight + scrollViewContentHeight;
            int kbdHeight = PanelManager.getInstance().getKeyboardHeight(getContext());
            int menuHeight = ScreenUtils.getScreenHeight(getContext()) - 60;
            if (totalContentHeight > kbdHeight) {
                // Example: menuHeight 1940, toolbar 150 and content 1000 give a total of 1150.
                // With kbdHeight 800 the menu is taller, so topOffset is 1940 - 1150 = 790. With
                // content 2000 the total is 2150, giving -210, which is clamped to 0.
                int topOffset = menuHeight - totalContentHeight;
                setTopOffset(topOffset < 0 ? 0 : topOffset);
            } else {
                // The content fits within the keyboard height, so the panel is collapsed instead
                // of offset.
                setExpanded(false);
            }
        };
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case stores the new state under its preference key. The vibrate and sound cases
        // only store it and log no trace event.
        switch (compoundButton.getId()) {
            case R.id.keyboard_menu_content_item_show_suggestions_switch:
                PreferenceUtils.putBoolean(getContext(), "show_suggestions", isChecked);
                // Each trace event reads the value back from storage rather than using isChecked, so
                // it records what the keyboard will actually read.
                KeyboardTrace.onAttributeChangeEvent(6, PreferenceUtils.getBoolean(getContext(), "show_suggestions", true));
                break;
            case R.id.keyboard_menu_content_item_auto_correction_switch:
                PreferenceUtils.putBoolean(getContext(), "pref_key_auto_correction", isChecked);
                KeyboardTrace.onAttributeChangeEvent(7, KeyboardSettings.isAutoCorrectionEnabled(PreferenceManager.getDefaultSharedPreferences(getContext()), getResources()));
                break;
            case R.id.keyboard_menu_content_item_slide_input_switch:
                PreferenceUtils.putBoolean(getContext(), "gesture_input", isChecked);
                KeyboardTrace.onAttributeChangeEvent(8, KeyboardSettings.isGestureInputEnabled(PreferenceManager.getDefaultSharedPreferences(getContext())));
                break;
            case R.id.keyboard_menu_content_item_vibrate_switch:
                PreferenceUtils.putBoolean(getContext(), "vibrate_on", isChecked);
                break;
            case R.id.keyboard_menu_content_item_sound_switch:
                PreferenceUtils.putBoolean(getContext(), "sound_on", isChecked);
                break;
            case R.id.keyboard_menu_content_item_show_number_row_switch:
                PreferenceUtils.putBoolean(getContext(), "additional_number_row_shown", isChecked);
                KeyboardTrace.onAttributeChangeEvent(9, KeyboardSettings.isNumberRowShown(PreferenceManager.getDefaultSharedPreferences(getContext())));
                // Only the number row case rebuilds the keyboard and asks the panel content to lay
                // out again, both after the new value is written above.
                KeyboardManager.getInstance().reloadKeyboard();
                getContentView().requestLayout();
                break;
            // Ids not listed write nothing and go on to the settings reload below.
            default:
        }

        // Runs after every toggle, once the switch's value has been stored, so the input method
        // reloads its settings with the change in place.
        LatinIME.getInstance().reloadSettings();
    }

    @Override
    public void onClick(View view) {
        // Shared by the two cases that start activities.
        Intent intent;
        switch (view.getId()) {
            case R.id.keyboard_menu_top_close_btn:
                dismiss();
                break;
            case R.id.keyboard_menu_content_item_language:
                // The panel is dismissed through PanelManager before the language switch request
                // goes to LatinIME.
                PanelManager.getInstance().dismissPanel(KeyboardMenuPanel.class);
                LatinIME.getInstance().onCustomRequest(LatinIME.REQUEST_LANGUAGE_SWITCH);
                break;
            case R.id.keyboard_menu_content_item_theme:
                intent = new Intent(getContext(), ThemeManageActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed on Android when an activity is started from a
                // context that is not an Activity. The panel does not dismiss itself in this case.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            case R.id.keyboard_menu_content_item_settings:
                intent = new Intent(getContext(), SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            case R.id.keyboard_menu_content_item_adjust_size:
                // Adjust size only dismisses this panel; nothing else is started here.
                PanelManager.getInstance().dismissPanel(KeyboardMenuPanel.class);
                break;
            case R.id.keyboard_menu_content_item_hide_keyboard:
                // Hides the input method window without dismissing the panel first.
                LatinIME.getInstance().hideWindow();
                break;
            // The account button and the hidden backup and restore rows have click listeners but
            // no case here, so taps on them do nothing.
            default:
                break;
        }
    }
}
