/*
 * Keys are built lazily for the current width and layout set and dropped when either changes, so
 * the next draw or touch rebuilds them with a ProximityInfo for hit-testing. A touch follows one
 * pressed key from down to up. Only a press that no slide step or long press consumed becomes a
 * tap on release. applyTheme sets colours and key backgrounds at construction and again on each
 * size change.
 */
package app.keyboard.compat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.keyboard.ProximityInfo;
import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;
import com.zennobex.keyboardview.keyboard.Key;
import com.zennobex.keyboardview.keyboard.KeyboardBuilder;
import com.zennobex.keyboardview.keyboard.KeyboardManager;
import com.zennobex.keyboardview.keyboard.ThemeDrawableLoader;
import com.zennobex.keyboardview.keyboard.ThemeResolver;
import com.zennobex.keyboardview.theme.external.ThemeStyle;

import app.keyboard.agent.KeyboardViewCallback;

import java.util.List;
import java.util.Locale;

/**
 * Draws the keys of the current layout and turns touches into key actions: text keys go to
 * onText (upper case while shifted), shift is kept here (a quick second tap locks it), the other
 * function keys go to onFunctionKey, a slide along the space bar is reported as gestures, and
 * holding a key with variants shows them.
 */
public class KeyboardView extends View {
    /**
     * One tap turns shift ON; a quick second tap locks it, a slow one turns it OFF, and a tap
     * while LOCKED turns it OFF.
     */
    private static final int SHIFT_OFF = 0;
    private static final int SHIFT_ON = 1;
    private static final int SHIFT_LOCKED = 2;

    /**
     * What the view reports to: the input method. Its getMode() is the editor's action
     * (EditorInfo.IME_ACTION_*), which names the enter key.
     */
    public interface ActionListener extends KeyboardViewCallback {
        void onFunctionKey(int code);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float functionalTextSize;
    /**
     * Inset on every side of each key, so neighbouring keys show a gap of twice this value.
     */
    private final int keyGap;
    /**
     * Kept in one field so removeCallbacks cancels the same Runnable that postDelayed scheduled.
     */
    private final Runnable longPress = this::onLongPress;
    private final Drawable pressedKeyOverlay;
    private Drawable keyBackground;
    private Drawable functionalKeyBackground;
    private Drawable spacebarBackground;
    private ActionListener listener;
    private String layoutSet = "qwerty";
    private List<Key> keys;
    private ProximityInfo proximityInfo;
    private int shiftState = SHIFT_OFF;
    /**
     * Drawn with the overlay; null when no touch is active or the touch began on no key.
     */
    private Key pressedKey;
    /**
     * Set by a slide step or a long press, so releasing doesn't also type the key.
     */
    private boolean consumed;
    /**
     * The x that the last slide step was counted from; it moves one whole step at a time.
     */
    private float slideX;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyGap = getResources().getDimensionPixelSize(R.dimen.key_gap);
        paint.setTextAlign(Paint.Align.CENTER);
        textSize = getResources().getDimension(R.dimen.key_text_size);
        functionalTextSize = getResources().getDimension(R.dimen.functional_key_text_size);
        pressedKeyOverlay = new ColorDrawable(context.getColor(R.color.key_pressed_overlay));
        // At construction the width is 0, so the background image is skipped until onSizeChanged
        // calls this again.
        applyTheme();
    }

    /**
     * Takes the colours and key backgrounds of the current theme's keyboard style, and its
     * background image when it has one.
     */
    public void applyTheme() {
        final ThemeResolver resolver = new ThemeResolver();
        // Indices 0, 1 and 2 below read the key, function-key and space-bar backgrounds from this
        // style's KeyboardView attributes.
        final int style = resolver.getThemeResourceId(getContext(),
                KeyboardManager.getInstance().getCurrentThemeItem().getStyleResId(), R.attr.keyboardStyle);
        final TypedArray keyAttrs = getContext().obtainStyledAttributes(style, R.styleable.KeyboardView);
        keyBackground = resolver.getDrawableFromArray(0, keyAttrs);
        functionalKeyBackground = resolver.getDrawableFromArray(1, keyAttrs);
        spacebarBackground = resolver.getDrawableFromArray(2, keyAttrs);
        keyAttrs.recycle();
        final TypedArray colours = getContext().obtainStyledAttributes(style,
                new int[]{android.R.attr.textColor, android.R.attr.background});
        // Index 0 is textColor and index 1 is background, in the array's order; without a text
        // colour, the key_text colour is used.
        paint.setColor(colours.getColor(0, getContext().getColor(R.color.key_text)));
        setBackground(colours.getDrawable(1));
        colours.recycle();
        // The loader needs the view's size, so it runs only after layout; a null result keeps the
        // style's background.
        if (getWidth() > 0) {
            new ThemeDrawableLoader(getResources(), getWidth(), getHeight(), new ThemeDrawableLoader.DrawableLoadListener() {
                @Override
                public void onDrawableLoaded(Drawable drawable) {
                    if (drawable != null) {
                        setBackground(drawable);
                    }
                }

                @Override
                public void onThemedDrawableLoaded(Drawable drawable, ThemeStyle.ThemeShape themeShape) {
                    onDrawableLoaded(drawable);
                }
            }).execute();
        }
        invalidate();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /** The keys of another layout; the same layout keeps its keys (and the emoji picked on them). */
    public void setLayoutSet(String layoutSet) {
        if (!layoutSet.equals(this.layoutSet)) {
            this.layoutSet = layoutSet;
            reloadKeyboard();
        }
    }

    /** Lays the keys out again from the layout and the preferences (the number row). */
    public void reloadKeyboard() {
        keys = null;
        // Calls requestLayout as well, so onMeasure reads the keyboard size again.
        requestLayout();
        invalidate();
    }

    public List<Key> getKeys() {
        ensureKeys();
        return keys;
    }

    public Key getKeyAt(int x, int y) {
        ensureKeys();
        return proximityInfo == null ? null : proximityInfo.getKeyAt(x, y);
    }

    private boolean isShifted() {
        return shiftState != SHIFT_OFF;
    }

    private void ensureKeys() {
        if (keys == null && getWidth() > 0) {
            keys = KeyboardBuilder.build(getContext(), layoutSet, getWidth());
            proximityInfo = new ProximityInfo(keys, getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width limit, the keyboard's own width is used; the height is always the
        // keyboard height.
        final int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? KeyboardSizeUtils.getKeyboardWidth(getContext()) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, KeyboardSizeUtils.getKeyboardHeight(getContext()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keys depend on the width, and applyTheme reloads the background image at the new size.
        keys = null;
        applyTheme();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ensureKeys();
        if (keys == null) {
            return;
        }
        for (Key key : keys) {
            final Drawable background = key.getCode() == Key.CODE_SPACE ? spacebarBackground
                    : key.isFunctional() ? functionalKeyBackground : keyBackground;
            for (Drawable layer : key == pressedKey ? new Drawable[]{background, pressedKeyOverlay} : new Drawable[]{background}) {
                // Example: keyGap 2 and a key at x 0 of width 100 give horizontal bounds 2 to 98.
                layer.setBounds(key.getX() + keyGap, key.getY() + keyGap,
                        key.getX() + key.getWidth() - keyGap, key.getY() + key.getHeight() - keyGap);
                layer.draw(canvas);
            }
            paint.setTextSize(key.isFunctional() ? functionalTextSize : textSize);
            final Paint.FontMetrics metrics = paint.getFontMetrics();
            // Centres the text between ascent and descent: height 100, ascent -30 and descent 8
            // give a baseline 61 below the key's top, so the text spans 31 to 69.
            canvas.drawText(getDisplayLabel(key), key.getX() + key.getWidth() / 2f,
                    key.getY() + (key.getHeight() - metrics.ascent - metrics.descent) / 2f, paint);
        }
    }

    private String getDisplayLabel(Key key) {
        // The enter key shows the editor's action; an unlisted action keeps the key's own label.
        if (key.getCode() == Key.CODE_ENTER && listener != null) {
            switch (listener.getMode()) {
                case EditorInfo.IME_ACTION_GO:
                    return getResources().getString(R.string.key_label_go);
                case EditorInfo.IME_ACTION_SEARCH:
                    return getResources().getString(R.string.key_label_search);
                case EditorInfo.IME_ACTION_SEND:
                    return getResources().getString(R.string.key_label_send);
                case EditorInfo.IME_ACTION_NEXT:
                    return getResources().getString(R.string.key_label_next);
                case EditorInfo.IME_ACTION_DONE:
                    return getResources().getString(R.string.key_label_done);
                default:
                    return key.getLabel();
            }
        }
        // Upper-cased in the root locale, so the user's language doesn't change the locked label.
        if (key.getCode() == Key.CODE_SHIFT && shiftState == SHIFT_LOCKED) {
            return key.getLabel().toUpperCase(Locale.ROOT);
        }
        // Keys with codes of 0 or less keep their label even while shifted.
        return isShifted() && key.getCode() > 0 ? key.getLabel().toUpperCase(Locale.getDefault()) : key.getLabel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Null when the touch lands on no key; the gesture is still taken.
                pressedKey = getKeyAt(x, y);
                consumed = false;
                slideX = x;
                if (pressedKey != null && pressedKey.getMoreKeys() != null) {
                    // Fires after the system long-press timeout unless up or cancel removes it
                    // first.
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedKey != null && pressedKey.getCode() == Key.CODE_SPACE && listener != null) {
                    // Each step is a tenth of the width: on a 1080 px view, a 250 px slide right
                    // sends two SWIPE_RIGHT events and moves slideX 216 px.
                    final float step = getWidth() / 10f;
                    while (Math.abs(x - slideX) >= step) {
                        final boolean right = x > slideX;
                        slideX += right ? step : -step;
                        // Any step consumes the press, so lifting the finger doesn't also type a
                        // space.
                        consumed = true;
                        listener.onGesture(right ? GestureEvent.SWIPE_RIGHT : GestureEvent.SWIPE_LEFT, x, y);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Cancelled first, so the long press can't fire after the finger lifts.
                removeCallbacks(longPress);
                if (pressedKey != null && !consumed) {
                    onKeyTapped(pressedKey);
                }
                pressedKey = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                pressedKey = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void onLongPress() {
        if (pressedKey != null) {
            // Consuming the press keeps its release from also typing the key.
            consumed = true;
            KeyboardManager.getInstance().showEmojiMoreKeys(this, pressedKey);
        }
    }

    private void onKeyTapped(Key key) {
        // Without a listener a tap does nothing, and the shift state stays as it is.
        if (listener == null) {
            return;
        }
        final int code = key.getCode();
        if (code == Key.CODE_SHIFT) {
            final long now = SystemClock.uptimeMillis();
            // The second tap is timed against the listener's last event time and the double-tap
            // timeout.
            shiftState = shiftState == SHIFT_OFF ? SHIFT_ON
                    : shiftState == SHIFT_ON && now - listener.getLastEventTime() < ViewConfiguration.getDoubleTapTimeout()
                    ? SHIFT_LOCKED : SHIFT_OFF;
            listener.onFunctionKey(code);
        } else if (key.isFunctional()) {
            listener.onFunctionKey(code);
        } else {
            // Output text wins; otherwise the code is read as a Unicode code point.
            final String text = key.getOutputText() != null ? key.getOutputText() : new String(Character.toChars(code));
            listener.onText(isShifted() ? text.toUpperCase(Locale.getDefault()) : text);
            // An ON shift covers one key; a locked one stays.
            if (shiftState == SHIFT_ON) {
                shiftState = SHIFT_OFF;
            }
        }
        invalidate();
    }

    /** Types the key's current output, as a tap on it does. */
    public void commitKey(Key key) {
        // Shares the tap path, so a commit while shift is ON turns it off, and nothing happens
        // without a listener.
        onKeyTapped(key);
    }
}
