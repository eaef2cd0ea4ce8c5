/*
 * On click, a row that is being edited finishes editing. Otherwise the text currently shown in the
 * row's TextView is pasted, not the stored clip text.
 */
package com.zennobex.function.keyboardclipboard;

import android.view.View;

final class PasteOrEditClickListener implements View.OnClickListener {
   final ClipboardPanel.ClipboardViewHolder holder;

   @Override
   public final void onClick(View it) {
      if (ClipboardPanel.ClipboardViewHolder.isEditing(this.holder)) {
         this.holder.finishEditing();
      } else {
         ClipboardPanel.ClipboardItemCallbacks cb = this.holder.getCallbacks();
         cb.onPasteText(ClipboardPanel.ClipboardViewHolder.getTextView(this.holder).getText().toString());
      }
   }

   PasteOrEditClickListener(ClipboardPanel.ClipboardViewHolder holder) {
      this.holder = holder;
   }
}
