/*
 * Holds one page of search results together with the offset to request next.
 */
package com.zennobex.function.milavan.search;

import com.zennobex.function.milavan.dataclass.GifItem;

import java.util.List;

public final class GifSearchResult {
    private int next_offset;
    private List<GifItem> gif;
    /**
     * Starts true, so a result counts as non-empty only after setNoResult(false), which the
     * repository calls when the response carried data.
     */
    private boolean isNoResult = true;

    public final List<GifItem> getGif() {
        return this.gif;
    }

    public final int getNext_offset() {
        return this.next_offset;
    }

    public final boolean isNoResult() {
        return this.isNoResult;
    }

    public final void setGif(List<GifItem> list) {
        this.gif = list;
    }

    public final void setNext_offset(int nextOffset) {
        this.next_offset = nextOffset;
    }

    public final void setNoResult(boolean noResult) {
        this.isNoResult = noResult;
    }

    @Override
    public String toString() {
        // The no-result flag is left out of the text.
        return "GifSearchResult(next_offset=" + this.next_offset + ", gif=" + this.gif + ")";
    }
}
