/*
 * Handles events from the rows of one ClipboardPanel's list. It tracks which row is currently
 * swiped open, deletes an entry from both ClipboardHistory and the panel's adapter, and commits
 * chosen text to the input through LatinIME.
 */
package com.zennobex.function.keyboardclipboard;

import com.Elrano.multi_ad_l.latin.LatinIME;

import kotlin.jvm.internal.Intrinsics;

public final class PanelItemCallbacks implements ClipboardPanel.ClipboardItemCallbacks {
   final ClipboardPanel panel;

   @Override
   public void onItemSelected(ClipboardPanel.ClipboardViewHolder vh) {
      Intrinsics.checkParameterIsNotNull(vh, "vh");
      // close a previously opened item before tracking the new one
      if (!Intrinsics.areEqual(vh, this.panel.getAdapter().getOpenedHolder())) {
         this.panel.getAdapter().closeOpenedHolder();
      }

      // The new row is recorded even when it was already the open one, so the adapter always holds
      // the most recently selected row.
      this.panel.getAdapter().setOpenedHolder(vh);
   }

   @Override
   public void onItemRemoved(int index) {
      // The same index is dropped from the shared history and from the adapter, so the two lists
      // stay in step.
      ClipboardHistory.getInstance().removeAt(index);
      this.panel.getAdapter().removeItem(index);
      this.panel.getAdapter().notifyItemRemoved(index);
      // When the last row goes, the panel is told that the list is now empty.
      if (this.panel.getAdapter().getItemCount() == 0) {
         ClipboardPanel.onListEmptied(this.panel);
      }

   }

   @Override
   public void onPasteText(String s) {
      Intrinsics.checkParameterIsNotNull(s, "s");
      LatinIME ime = LatinIME.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(ime, "LatinIME.getInstance()");
      ime.getTextInput().commitText(s, true);
   }

   PanelItemCallbacks(ClipboardPanel panel) {
      this.panel = panel;
   }
}
