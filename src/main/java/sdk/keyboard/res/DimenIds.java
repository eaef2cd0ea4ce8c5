package sdk.keyboard.res;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/** The keyboard's R.dimen resources, by their names. */
public final class DimenIds {
    public static final int keyboard_emoji_more_page_height = R.dimen.keyboard_emoji_more_page_height;

    private DimenIds() {
    }
}
