/*
 * Takes text, gestures at x and y, and cursor moves, and reports a mode and the last event time.
 */
package app.keyboard.agent;

import app.keyboard.compat.view.GestureEvent;

public interface KeyboardViewCallback {
    boolean onText(CharSequence text);

    void onGesture(GestureEvent gesture, int x, int y);

    void onCursorMove(int dir, int count);

    int getMode();

    long getLastEventTime();
}
