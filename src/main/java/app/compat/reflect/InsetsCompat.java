package app.compat.reflect;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import app.keyboard.base.utils.BuildInfo;

/**
 * Compatibility classes for insets.
 *
 * On pre-21 systems, the listener is a no-op.
 * On more recent systems, the outline starts at the visible top inset.
 */
public class InsetsCompat {
    /**
     * One shared instance serves every view, since it holds no state.
     */
    private final static InsetsListener noOpListener = new NoOpInsetsListener();

    public static InsetsListener getInsetsListener(final View keyboardArea) {
        // LOLLIPOP is API 21, the first level with outline providers; below it insets are ignored.
        if (BuildInfo.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return noOpListener;
        }

        return OutlineProviderCompat.attachOutlineProvider(keyboardArea);
    }

    public interface InsetsListener {
        void onInsetsChanged(final InputMethodService.Insets insets);
    }
}
