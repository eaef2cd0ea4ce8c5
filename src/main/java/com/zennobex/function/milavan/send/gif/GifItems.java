package com.zennobex.function.milavan.send.gif;

import com.zennobex.function.milavan.dataclass.GifItem;

/**
 * A GIF as the tag search lists it: the same fields as a searched GIF.
 */
public final class GifItems extends GifItem {
}
