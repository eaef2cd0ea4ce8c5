/*
 * Forwards a click on its view to ClipboardPanel.clearAll for the panel it was built with.
 */
package com.zennobex.function.keyboardclipboard;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
   final ClipboardPanel panel;

   @Override
   public final void onClick(View it) {
      ClipboardPanel.clearAll(this.panel);
   }

   ClearClickListener(ClipboardPanel panel) {
      this.panel = panel;
   }
}
