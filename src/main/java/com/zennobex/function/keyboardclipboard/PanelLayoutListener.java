/*
 * Runs once after the panel's list is laid out and sizes the panel's extra space from the list's
 * content height.
 */
package com.zennobex.function.keyboardclipboard;

import android.view.ViewTreeObserver;

final class PanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final ClipboardPanel panel;

   @Override
   public final void onGlobalLayout() {
      // Unregisters the panel's stored layout listener so this measurement is not repeated on
      // later layouts.
      this.panel.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this.panel.getGlobalLayoutListener());
      // The scroll range covers all rows; the padding is counted twice, for top and bottom.
      int contentHeight = this.panel.getRecyclerView().computeVerticalScrollRange() + this.panel.getVerticalPadding() * 2;
      int extraHeight;
      if (contentHeight > this.panel.getMaxHeight()) {
         // For example, with content 600 over a max of 500 and a panel height of 550, the result
         // is -50, which is clamped to 0.
         extraHeight = this.panel.getPanelHeight() - contentHeight;
         if (extraHeight < 0) {
            extraHeight = 0;
         }

         this.panel.applyExtraHeight(extraHeight);
      } else {
         this.panel.setExtraSpaceVisible(false);
      }

   }

   PanelLayoutListener(ClipboardPanel panel) {
      this.panel = panel;
   }
}
