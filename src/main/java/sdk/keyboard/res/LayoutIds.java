package sdk.keyboard.res;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/** The keyboard's R.layout resources, by their names. */
public final class LayoutIds {
    public static final int emoji_morekeys_item = R.layout.emoji_morekeys_item;

    private LayoutIds() {
    }
}
