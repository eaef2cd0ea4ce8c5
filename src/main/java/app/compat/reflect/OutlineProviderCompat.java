/*
 * Gives a keyboard view an outline that starts at the input method's visible top inset.
 * attachOutlineProvider builds a provider, sets it on the view and returns it as an
 * InsetsListener. onInsetsChanged stores a changed inset and invalidates the outline, so the
 * framework asks getOutline again for the new shape.
 */
package app.compat.reflect;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class OutlineProviderCompat {
    /**
     * Creates and attaches the outline provider to {@code keyboardArea}.
     */
    static InsetsCompat.InsetsListener attachOutlineProvider(final View keyboardArea) {
        InsetsOutlineProvider outlineProvider = new OutlineProviderCompat.InsetsOutlineProvider(keyboardArea);
        keyboardArea.setOutlineProvider(outlineProvider);
        return outlineProvider;
    }

    private static class InsetsOutlineProvider extends ViewOutlineProvider implements InsetsCompat.InsetsListener {
        private final View view;

        // -1 is meant to defer to the standard outline provider.
        private int topInset = -1;

        public InsetsOutlineProvider(final View view) {
            this.view = view;
            view.setOutlineProvider(this);
        }

        @Override
        public void onInsetsChanged(final InputMethodService.Insets insets) {
            final int newTopInset = insets.visibleTopInsets;

            if(topInset != newTopInset) {
                topInset = newTopInset;
                view.invalidateOutline();
            }
        }

        @Override
        public void getOutline(final View view, final Outline outline) {
            // Until the first inset arrives, topInset is still -1, so the outline comes from the
            // view's background.
            if(topInset == -1) {
                ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                return;
            }

            // For example, with an inset of 120 the rectangle runs from y 120 down to the view's
            // bottom, across its left-to-right span.
            outline.setRect(
                    view.getLeft(),
                    topInset,
                    view.getRight(),
                    view.getBottom());
        }
    }
}
