package sdk.keyboard.res;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/** The keyboard's R.id resources, by their names. */
public final class ViewIds {
    public static final int tv = R.id.tv;
    public static final int img = R.id.img;

    private ViewIds() {
    }
}
