/*
 * Checks that ThemeResolver reads key backgrounds, panel colours, previews and scaled sizes for
 * the theme that was current when the resolver was built, and falls back to caller-given values
 * where a built-in theme gives none. Each resolver is made by first switching the shared theme
 * manager, so the order of resolverFor calls decides which theme each resolver sees. Switching to
 * a later theme must not change what an earlier resolver returns.
 */
package com.zennobex.keyboardview.keyboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.keyboard.theme.KeyboardThemeManager;

@RunWith(RobolectricTestRunner.class)
public class ThemeResolverTest {
    /**
     * Robolectric's application context, used both to switch themes and to read styled attributes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Switches the process-wide theme before building the resolver, because each resolver answers
     * for whatever theme was current when it was built.
     */
    private ThemeResolver resolverFor(int themeId) {
        KeyboardThemeManager.getInstance().setCurrentTheme(context, themeId);
        return new ThemeResolver();
    }

    private static int colorOf(Drawable drawable) {
        return ((ColorDrawable) drawable).getColor();
    }

    private int keyBackground(ThemeResolver resolver, int type) {
        // The style comes from the keyboard manager's current theme item, which is the theme last
        // set and not the resolver's own. That is why keyBackground is called right after each
        // resolverFor, before the next switch.
        int styleResId = KeyboardManager.getInstance().getCurrentThemeItem().getStyleResId();
        int keyboardStyle = resolver.getThemeResourceId(context, styleResId, R.attr.keyboardStyle);
        // The TypedArray must be recycled after use, so the colour is read out of it before
        // recycle.
        TypedArray array = context.obtainStyledAttributes(keyboardStyle, R.styleable.KeyboardView);
        // colorOf casts, so a background that is not a plain ColorDrawable fails the test with a
        // ClassCastException.
        int color = colorOf(resolver.getDrawableFromArray(type, array));
        array.recycle();
        return color;
    }

    @Test
    public void eachBuiltInThemeResolvesItsOwnResources() {
        ThemeResolver light = resolverFor(1);
        // Types 0 and 1 give two different key backgrounds, and both change between the light and
        // ocean themes.
        assertEquals(0xFFFFFFFF, keyBackground(light, 0));
        assertEquals(0xFFCFD4DA, keyBackground(light, 1));
        ThemeResolver ocean = resolverFor(3);
        assertEquals(0xFF145A86, keyBackground(ocean, 0));
        assertEquals(0xFF0F4C72, keyBackground(ocean, 1));

        // A resolver keeps the theme it was built with.
        assertEquals(0xFF3C4043, light.getColorForType(19, context));
        assertEquals(0xFFF1F3F4, colorOf(light.getDrawableOrDefaultForKey(6, context)));
        assertEquals(0xFF1A73E8, light.getColorForType(31, context));
        // Ocean's panels take the dark text colour of their parent style and set their own background.
        assertEquals(0xFFE8EAED, ocean.getColorForType(19, context));
        assertEquals(0xFF0E4A6F, colorOf(ocean.getDrawableOrDefaultForKey(6, context)));
        assertEquals(0xFF8AB4F8, ocean.getColorForType(31, context));

        // Preview lookups go by the style passed in, not by the resolver's theme: ocean's resolver
        // returns light's preview for the light style, and the reverse.
        assertEquals(R.drawable.theme_preview_light,
                ocean.getPreviewImageOrTransparent(context, R.style.KeyboardTheme_Light));
        assertEquals(R.drawable.theme_preview_ocean,
                light.getPreviewImageOrTransparent(context, R.style.KeyboardTheme_Ocean));
    }

    @Test
    public void missingStylesAndBuiltInThemesFallBack() {
        // Dark's resolver is built last, so its fallback results are the ones checked here.
        ThemeResolver dark = resolverFor(2);
        // Built-in themes give no colour string or scale of their own: the caller's values win.
        assertEquals(0x11223344, dark.getColorOrFallback(6, 0x11223344, 0x55667788));
        assertEquals(0x55667788, dark.getColorOrFallback(6, 0, 0x55667788));
        // Expects 84 from 99 × 0.85 = 84.15, and the fallback 7 when the scale is -1.
        assertEquals(84, dark.getScaledSize(3, 99, 0.85f, 7));
        assertEquals(7, dark.getScaledSize(3, 99, -1f, 7));
        // Expects the 40 passed in as fallback rather than 99 scaled by 0.5.
        assertEquals(40, dark.getScaledSizeWithFallback(3, 99, 40, 0.5f, 7));
        // A style without keyboardStyle has no preview.
        assertEquals(android.R.color.transparent,
                dark.getPreviewImageOrTransparent(context, R.style.UiModule_Dark));
    }
}
