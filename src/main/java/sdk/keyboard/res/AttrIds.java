package sdk.keyboard.res;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/** The keyboard's R.attr resources, by their names. */
public final class AttrIds {
    public static final int moreKeysKeyboardViewStyle = R.attr.moreKeysKeyboardViewStyle;

    private AttrIds() {
    }
}
