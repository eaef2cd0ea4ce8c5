/*
 * Tracks vertical scrolling of a RecyclerView for the clipboard panel. A drag start is forwarded
 * to the panel's controller, and each scroll's dy is added to a running offset; the panel is told
 * it is at the top only while that sum is zero.
 */
package com.zennobex.function.keyboardclipboard;

import androidx.recyclerview.widget.RecyclerView;

public final class ClipboardScrollListener extends RecyclerView.OnScrollListener {

	private int scrollOffset;

	ClipboardScrollListener(ClipboardPanel panel) {
		super();
		this.panel = panel;
	}

	final ClipboardPanel panel;

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			panel.getController().onDragStarted();
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Example: scrolling down 120 and then up 120 brings the sum back to 0, so setAtTop(true).
		this.scrollOffset = this.scrollOffset + dy;
		panel.setAtTop(this.scrollOffset == 0);
	}

}
