/*
 * Binds one Theme into a data-binding row and sizes its preview to the cell width and height the
 * adapter passes in. bind sets the binding's variables, then sets the preview image and radio
 * state directly, and executePendingBindings applies the bindings at once so the row is up to date
 * before it is drawn. getPreviewImage is shared with the activity's preview sheet.
 */
package com.zennobex.function.theme.theme_manage;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.keyboard.theme.KeyboardTheme;
import app.common.keyboard.theme.KeyboardThemeManager;
import app.databinding.layout.ViewholderThemeBinding;

import com.zennobex.keyboardview.keyboard.ThemeResolver;

/**
 * One theme of the theme grid: its preview image sized to the grid cell, its name, and its radio
 * mark selected when it is the current theme.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    private final ViewholderThemeBinding binding;

    public ThemeViewHolder(ViewholderThemeBinding binding, int itemWidth, int itemHeight) {
        super(binding.getRoot());
        this.binding = binding;
        ViewGroup.LayoutParams params = binding.themeImage.getLayoutParams();
        params.width = itemWidth;
        // The params object is changed in place, and the view picks up the new size at its next
        // layout.
        params.height = itemHeight;
        // The binding listens on the view over the preview; the name below it chooses the theme too.
        itemView.setOnClickListener(v -> binding.downloadButton.performClick());
    }

    /** The theme's preview image: themePreviewImage of its keyboardStyle. */
    static int getPreviewImage(Context context, int themeId) {
        KeyboardTheme theme = KeyboardThemeManager.getInstance().getTheme(context, themeId);
        // Looks up the theme by id and resolves the preview image of its style; the result is a
        // drawable resource id for setImageResource.
        return new ThemeResolver().getPreviewImageOrTransparent(context, theme.getStyleResId());
    }

    public void bind(Theme theme, ThemeAdapter.ThemeItemListener listener, int position) {
        binding.setThemeItem(theme);
        binding.setPosition(position);
        binding.setThemeListener(listener);
        binding.themeImage.setImageResource(getPreviewImage(itemView.getContext(), theme.getThemeId()));
        binding.radioButton.setSelected(theme.isSelected());
        binding.executePendingBindings();
    }
}
