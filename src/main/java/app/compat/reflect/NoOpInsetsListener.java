/*
 * An InsetsListener whose callback does nothing; InsetsCompat returns it below Lollipop.
 */
package app.compat.reflect;

import android.inputmethodservice.InputMethodService;

final class NoOpInsetsListener implements InsetsCompat.InsetsListener {
    @Override
    public void onInsetsChanged(InputMethodService.Insets insets) {
    }
}
