/*
 * Runs the keyboard as an Android input method service and exposes a static instance through
 * getInstance. onCreate starts the keyboard SDK when it can and keeps it in sdk. Every lifecycle
 * callback forwards to the SDK only when sdk is set, so the keyboard still types with the SDK off.
 * onCreateInputView builds the views, and onStartInputView refreshes them for each editor. The
 * KeyboardView.ActionListener methods turn key, text and gesture events into edits on the
 * connection from getTextInput. reloadSettings caches the vibration, sound and suggestion switches
 * that onKeyEvent and the strip use.
 */
package com.Elrano.multi_ad_l.latin;

import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import app.keyboard.agent.KeyboardAgent;
import app.keyboard.compat.view.GestureEvent;
import app.keyboard.compat.view.KeyboardView;
import app.keyboard.trace.TraceEventListener;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.keyboardclipboard.ClipboardHistory;
import com.zennobex.function.keyboardclipboard.ClipboardPanel;
import com.zennobex.function.keyboardmenu.KeyboardMenuPanel;
import com.zennobex.function.suggestionStrip.SuggestionStripController;
import com.zennobex.inputmethod.latin.DictionaryRegistry;
import com.zennobex.inputmethod.latin.input.InputHandler;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;
import com.zennobex.keyboardview.keyboard.Key;
import com.zennobex.keyboardview.keyboard.KeyboardManager;

import core.keyboard.panel.PanelManager;
import core.keyboard.theme.style.ThemeStyler;
import inputmethod.ImeManager;

/**
 * The input method service. Its input view is the toolbar (whose buttons open the panels), the
 * suggestion strip's place over it, the keys, and the panel area; the keys type into the current
 * input connection.
 */
public class LatinIME extends InputMethodService implements KeyboardView.ActionListener {
    /** onCustomRequest: show the list of keyboard languages to switch to. */
    public static final int REQUEST_LANGUAGE_SWITCH = 1;
    private static final String TAG = "LatinIME";

    private static LatinIME instance;

    private View inputView;
    private KeyboardView keyboardView;
    private View suggestionStripContainer;
    private SuggestionStripController suggestionStrips;
    /**
     * The Enter key's action for the current editor, set in onStartInputView; IME_ACTION_NONE
     * makes Enter type a newline, and getMode returns this value.
     */
    private int editorAction = EditorInfo.IME_ACTION_NONE;
    /**
     * Uptime of the last text or function key, zero until the first one; gestures and cursor moves
     * leave it unchanged.
     */
    private long lastEventTime;
    /**
     * reloadSettings caches these three switches so that no key press has to read the preferences.
     */
    private boolean vibrateOn;
    private boolean soundOn;
    private boolean showSuggestions;
    /** The keyboard SDK once its app key has let it start; null without the key. */
    private KeyboardAgent sdk;

    public static LatinIME getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // attachSdk assigns sdk last, so a failure anywhere in it leaves sdk null and skips every
        // sdk-guarded call below.
        try {
            KeyboardAgent.getInstance().initSdk(this);
            attachSdk(KeyboardAgent.getInstance());
        } catch (RuntimeException e) {
            // Without the app key the SDK's server parts stay off; the keyboard types without them.
            Log.w(TAG, "Keyboard SDK not started: " + e.getMessage());
        }
        ClipboardHistory.getInstance().listen(this);
        // Reading the switches here sets showSuggestions before onCreateInputView uses it for the
        // strip's visibility.
        reloadSettings();
    }

    /** Hands the started SDK this service, its input handler, its dictionaries and its trace. */
    private void attachSdk(KeyboardAgent agent) {
        final DictionaryRegistry registry = new DictionaryRegistry(this, agent.createDictionaryProvider());
        agent.addDictionaryObserver(registry);
        agent.attach(this, new InputHandler(), registry);
        agent.setListener(new TraceEventListener(this));
        sdk = agent;
    }

    @Override
    public void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
        if (sdk != null) {
            sdk.onStartInput(info, restarting);
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        if (sdk != null) {
            // Only the old and new selection ends go to the SDK; the selection starts and the
            // composing bounds are dropped.
            sdk.updateSelection(oldSelEnd, newSelEnd);
        }
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (sdk != null) {
            sdk.onCompletions(completions);
        }
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        if (sdk != null) {
            sdk.finishInput(false);
        }
    }

    @Override
    public void onWindowShown() {
        super.onWindowShown();
        if (sdk != null) {
            sdk.onResume();
        }
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        if (sdk != null) {
            sdk.suspendInput();
        }
    }

    @Override
    public void onDestroy() {
        if (sdk != null) {
            sdk.release();
        }
        PanelManager.getInstance().dismissAll();
        // The static field is cleared only while it still points at this service, so an older
        // service's destroy never clears a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        inputView = getLayoutInflater().inflate(R.layout.input_view, null);
        keyboardView = inputView.findViewById(R.id.keyboard_view);
        keyboardView.setActionListener(this);
        // KeyboardManager gets the new view each time, because the platform can call
        // onCreateInputView again and replace the old view.
        KeyboardManager.getInstance().setKeyboardView(keyboardView);
        suggestionStripContainer = inputView.findViewById(R.id.suggestion_strip_container);
        // showSuggestions comes from reloadSettings, which also updates this container later once
        // it exists.
        suggestionStripContainer.setVisibility(showSuggestions ? View.VISIBLE : View.GONE);
        suggestionStrips = new SuggestionStripController(this, inputView);
        final ViewGroup toolbar = inputView.findViewById(R.id.keyboard_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every toolbar child gets the same handler; onToolbarClick tells them apart by view
            // id, and children with other ids do nothing.
            toolbar.getChildAt(i).setOnClickListener(this::onToolbarClick);
        }
        PanelManager.getInstance().setPanelArea(inputView.findViewById(R.id.panel_container));
        return inputView;
    }

    /** The toolbar in the current theme's panel colours. */
    private void applyToolbarTheme() {
        final ViewGroup toolbar = inputView.findViewById(R.id.keyboard_toolbar);
        ThemeStyler.getInstance().applyBackground(toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Each toolbar child is cast to TextView, so the toolbar must hold only TextViews or
            // subclasses such as Button.
            ThemeStyler.getInstance().applyTextColor((TextView) toolbar.getChildAt(i));
        }
    }

    /** The toolbar's buttons: each opens its panel. */
    private void onToolbarClick(View view) {
        switch (view.getId()) {
            case R.id.keyboard_toolbar_menu:
                PanelManager.getInstance().showPanel(KeyboardMenuPanel.class, null);
                break;
            case R.id.keyboard_toolbar_clipboard:
                PanelManager.getInstance().showPanel(ClipboardPanel.class, null);
                break;
            case R.id.keyboard_toolbar_gif:
                PanelManager.getInstance().showPanel(milavan.ui.GifPanel.class, null);
                break;
            case R.id.keyboard_toolbar_gif_search:
                PanelManager.getInstance().showPanel(com.zennobex.function.milavan.search.GifSearchFragment.class, null);
                break;
            default:
                break;
        }
    }

    /** Requests from the panels: REQUEST_LANGUAGE_SWITCH. */
    public void onCustomRequest(int requestCode) {
        switch (requestCode) {
            case REQUEST_LANGUAGE_SWITCH:
                PanelManager.getInstance().showPanel(com.zennobex.function.languagesetting.langswitch.LanguageSwitchPanel.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (sdk != null) {
            sdk.startInputView(info, restarting);
        }
        // When IME_FLAG_NO_ENTER_ACTION is set, Enter types a newline; otherwise the masked action
        // is used. Example: IME_ACTION_SEARCH makes Enter perform a search, but IME_ACTION_SEARCH
        // | IME_FLAG_NO_ENTER_ACTION gives IME_ACTION_NONE.
        editorAction = (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
        // The current subtype is applied on every start, so the layout and the strip follow it
        // without relying on the change callback alone.
        final InputMethodSubtype subtype = ImeManager.getInstance().getCurrentSubtype();
        if (subtype != null) {
            onCurrentInputMethodSubtypeChanged(subtype);
        }
        // inputView is null before the first onCreateInputView. Otherwise this undoes the GONE
        // that hideWindow set and applies the current theme to the keys and the toolbar again.
        if (inputView != null) {
            inputView.setVisibility(View.VISIBLE);
            keyboardView.applyTheme();
            applyToolbarTheme();
        }
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        super.onCurrentInputMethodSubtypeChanged(subtype);
        final String layoutSet = subtype.getExtraValueOf(ImeManager.KEYBOARD_LAYOUT_SET);
        // A subtype without the layout extra leaves the current layout in place; before the views
        // exist, both view updates are skipped.
        if (keyboardView != null && layoutSet != null) {
            keyboardView.setLayoutSet(layoutSet);
        }
        if (suggestionStrips != null) {
            suggestionStrips.onSubtypeChanged(subtype);
        }
    }

    /** Hides the input view with the window, and its panels; the next input view start shows it. */
    @Override
    public void hideWindow() {
        PanelManager.getInstance().dismissAll();
        if (inputView != null) {
            inputView.setVisibility(View.GONE);
        }
        super.hideWindow();
    }

    /**
     * The connection that the keys type into: the keyboard's own search field while its input is
     * started (VtImeEditText), else the editor's; null when no input is started.
     */
    public TextInput getTextInput() {
        // Each call wraps the connection in a new TextInput and caches nothing, so a field that
        // starts or stops between keys is picked up at once.
        final InputConnection panelInput = com.zennobex.ui.VtImeEditText.getStartedInput();
        final InputConnection ic = panelInput != null ? panelInput : getCurrentInputConnection();
        return ic == null ? null : new TextInput(ic);
    }

    /** Reads the keyboard's switches again after a change. */
    public void reloadSettings() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        vibrateOn = KeyboardSettings.isVibrateOn(prefs, getResources());
        soundOn = KeyboardSettings.isSoundOn(prefs, getResources());
        showSuggestions = KeyboardSettings.isShowSuggestions(prefs);
        // The container is null before onCreateInputView, which then sets the same visibility
        // itself.
        if (suggestionStripContainer != null) {
            suggestionStripContainer.setVisibility(showSuggestions ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onText(CharSequence text) {
        // Feedback and the event time come first, so a key pressed with no connection still
        // vibrates or clicks and then returns false.
        onKeyEvent();
        final TextInput input = getTextInput();
        return input != null && input.commitText(text, true);
    }

    @Override
    public void onFunctionKey(int code) {
        onKeyEvent();
        // TextInput is itself an InputConnection. Without a connection even the language key does
        // nothing, because the return comes before the switch.
        final InputConnection ic = getTextInput();
        if (ic == null) {
            return;
        }
        switch (code) {
            case Key.CODE_DELETE:
                // getSelectedText may give null or an empty selection; in both cases one code
                // point before the cursor is deleted. Otherwise committing empty text replaces the
                // selection.
                if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                    ic.deleteSurroundingTextInCodePoints(1, 0);
                } else {
                    ic.commitText("", 1);
                }
                break;
            case Key.CODE_ENTER:
                // UNSPECIFIED is treated like NONE, so only a concrete action such as go, search
                // or send is performed; anything else types a newline.
                if (editorAction != EditorInfo.IME_ACTION_NONE && editorAction != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ic.performEditorAction(editorAction);
                } else {
                    ic.commitText("\n", 1);
                }
                break;
            case Key.CODE_LANGUAGE_SWITCH:
                // The key goes through onCustomRequest, so the key and the panel requests open the
                // same language panel.
                onCustomRequest(REQUEST_LANGUAGE_SWITCH);
                break;
            default:
                break;
        }
    }

    /** A slide along the space bar moves the cursor a character for each step. */
    @Override
    public void onGesture(GestureEvent gesture, int x, int y) {
        // Any gesture other than SWIPE_RIGHT moves one character left, whatever its x and y.
        onCursorMove(gesture == GestureEvent.SWIPE_RIGHT ? 1 : -1, 1);
    }

    @Override
    public void onCursorMove(int dir, int count) {
        final InputConnection ic = getTextInput();
        if (ic == null) {
            return;
        }
        // The lengths of the text returned before and after the cursor give the cursor's offset
        // and the end of the text; a null answer counts as empty.
        final CharSequence before = ic.getTextBeforeCursor(Integer.MAX_VALUE / 2, 0);
        final CharSequence after = ic.getTextAfterCursor(Integer.MAX_VALUE / 2, 0);
        final int cursor = before == null ? 0 : before.length();
        // The target is clamped between 0 and the end of the text. Example: cursor 5 with 3
        // characters after it, dir 1 and count 1, gives 6. With nothing after it, min(6, 5) keeps
        // the cursor at 5, and dir -1 at offset 0 stays at 0.
        final int position = Math.max(0, Math.min(cursor + dir * count, cursor + (after == null ? 0 : after.length())));
        // Equal start and end collapse any selection into a cursor at the new offset.
        ic.setSelection(position, position);
    }

    @Override
    public int getMode() {
        return editorAction;
    }

    @Override
    public long getLastEventTime() {
        return lastEventTime;
    }

    /** Every key: the time of the event, and the vibration and click that the settings ask for. */
    private void onKeyEvent() {
        lastEventTime = SystemClock.uptimeMillis();
        if (suggestionStrips != null) {
            suggestionStrips.onKey();
        }
        if (vibrateOn) {
            // A 20 ms one-shot vibration at the device's default amplitude.
            getSystemService(Vibrator.class).vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        if (soundOn) {
            getSystemService(AudioManager.class).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }
}
