/*
 * Holds one GIF as parsed from the web API and tells lists of GIFs apart. getUrl walks media in
 * list order and returns the url of the first rendition whose type string equals the one asked
 * for, which callers take from the Companion's TYPE_FULL or TYPE_NANO values. GifItemDiffUtils
 * lets a paged RecyclerView adapter match old and new items by id alone.
 */
package com.zennobex.function.milavan.dataclass;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One GIF of the web API: its id and its media, one entry per rendition (full size, nano), each
 * with its url and its width and height.
 */
public class GifItem {
    private String id;
    private List<MediaBean> media;

    public final String getId() {
        return this.id;
    }

    public final List<MediaBean> getMedia() {
        return this.media;
    }

    /**
     * The url of the rendition of the given type, or null when the item has none.
     */
    public final String getUrl(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Linear scan in list order: if two entries share a type, the first one wins; an empty
        // media list gives null.
        for (MediaBean bean : this.media) {
            if (Intrinsics.areEqual(type, bean.getType())) {
                return bean.getUrl();
            }
        }
        return null;
    }

    public static final class MediaBean {
        public static final MediaBean.Companion Companion = new MediaBean.Companion(null);
        private String type;
        private String url;
        /**
         * Width and height of this rendition as the API lists them, kept as a plain list of boxed
         * integers.
         */
        private List<Integer> dims;

        public final String getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        public final List<Integer> getDims() {
            return this.dims;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Type strings to pass to getUrl: the full-size rendition is matched by this value,
             * the small one by TYPE_NANO.
             */
            public final String getTYPE_FULL() {
                return "gif";
            }

            public final String getTYPE_NANO() {
                return "nanogif";
            }
        }
    }

    /**
     * Two items are the same GIF when their ids are equal; a GIF's media never change.
     */
    public static final class GifItemDiffUtils extends DiffUtil.ItemCallback<GifItem> {
        /**
         * Shared stateless instance; the private constructor leaves this as the only one.
         */
        public static final GifItemDiffUtils INSTANCE = new GifItemDiffUtils();

        private GifItemDiffUtils() {
        }

        @Override
        public boolean areItemsTheSame(GifItem oldItem, GifItem newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(GifItem oldItem, GifItem newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }
}
