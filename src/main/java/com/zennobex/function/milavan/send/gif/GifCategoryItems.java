/*
 * Carries the tag list from the API; GifPage makes one pager page per tag, after a fixed recent
 * page.
 */
package com.zennobex.function.milavan.send.gif;

import java.util.List;

/**
 * The GIF categories the panel shows as pages: each a tag to search by.
 */
public final class GifCategoryItems {
    private List<String> tags;

    public final List<String> getTags() {
        return this.tags;
    }
}
