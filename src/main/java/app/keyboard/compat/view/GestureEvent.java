/*
 * Only two directions exist; KeyboardView chooses one from the way the slide went.
 */
package app.keyboard.compat.view;

/**
 * A gesture the keyboard view reports: a slide along the space bar, one step for each key width.
 */
public enum GestureEvent {
    SWIPE_LEFT,
    SWIPE_RIGHT
}
