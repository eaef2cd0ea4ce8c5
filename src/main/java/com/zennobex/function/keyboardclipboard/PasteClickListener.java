/*
 * On click, pastes the holder's stored clip text through the holder's item callbacks.
 */
package com.zennobex.function.keyboardclipboard;

import android.view.View;

final class PasteClickListener implements View.OnClickListener {
   final ClipboardPanel.ClipboardViewHolder holder;

   @Override
   public final void onClick(View it) {
      this.holder.getCallbacks().onPasteText(this.holder.getClipText());
   }

   PasteClickListener(ClipboardPanel.ClipboardViewHolder holder) {
      this.holder = holder;
   }
}
