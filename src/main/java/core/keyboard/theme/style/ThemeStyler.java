/*
 * Each method makes a ThemeResolver, asks it for a colour or drawable by ui-module type with the
 * view's own context, and sets the result on the view. The constants are those type ids. The
 * singleton keeps no state.
 */
package core.keyboard.theme.style;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.KeyboardManager;
import com.zennobex.keyboardview.keyboard.ThemeResolver;

/**
 * Styles the panels' views with the ui-module colours of the current keyboard theme. Each call
 * asks a new ThemeResolver, so a theme changed since the last call is used.
 */
public final class ThemeStyler {
    private static final ThemeStyler INSTANCE = new ThemeStyler();

    // ThemeResolver's ui-module types
    private static final int BACKGROUND = 6;
    private static final int TITLE_TEXT_COLOR = 18;
    private static final int TEXT_COLOR = 19;
    private static final int ICON_COLOR = 24;

    private ThemeStyler() {
    }

    public static ThemeStyler getInstance() {
        return INSTANCE;
    }

    public void applyBackground(View view) {
        view.setBackground(new ThemeResolver().getDrawableOrDefaultForKey(BACKGROUND, view.getContext()));
    }

    /** Tints the icon with the theme's icon colour; defaultColor when the theme has no ui module. */
    public void applyIconColor(ImageView view, int defaultColor) {
        final Context context = view.getContext();
        final ThemeResolver resolver = new ThemeResolver();
        final int styleResId = KeyboardManager.getInstance().getCurrentThemeItem().getStyleResId();
        // A -1 from the uiModuleStyle lookup in the current theme's style means no ui module, so
        // defaultColor replaces the resolver's icon colour.
        final int color = resolver.getThemeResourceId(context, styleResId, R.attr.uiModuleStyle) == -1
                ? defaultColor : resolver.getColorForType(ICON_COLOR, context);
        // SRC_IN keeps the icon's own alpha and paints every visible pixel in the colour, so the
        // shape stays and the original colours go.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void applyTextColor(TextView view) {
        // Unlike applyIconColor, the text methods take no default; the resolver's colour is used
        // whether or not the theme has a ui module.
        view.setTextColor(new ThemeResolver().getColorForType(TEXT_COLOR, view.getContext()));
    }

    public void applyTitleColor(TextView view) {
        view.setTextColor(new ThemeResolver().getColorForType(TITLE_TEXT_COLOR, view.getContext()));
    }
}
