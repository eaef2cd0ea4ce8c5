/*
 * Binds a list of Theme objects to RecyclerView cells. Each cell is sized so that two fit across
 * the screen. The size is worked out once in the constructor and passed to every ThemeViewHolder
 * it creates. onBindViewHolder hands the holder its theme, the shared ThemeItemListener and the
 * position. setThemes swaps in a new list and redraws everything.
 */
package com.zennobex.function.theme.theme_manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layout.ViewholderThemeBinding;

import sdk.keyboard.common.util.DimensionUtils;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    private List<Theme> themes;
    private final ThemeAdapter.ThemeItemListener listener;
    private int itemWidth;
    private int itemHeight;
    private final Context context;
    public static final ThemeAdapter.ThemeAdapterCompanion companion = new ThemeAdapter.ThemeAdapterCompanion(null);

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewholderThemeBinding itemBinding = ViewholderThemeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ThemeViewHolder(itemBinding, this.itemWidth, this.itemHeight);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder themeViewHolder, int position) {
        // Index errors are avoided because the count and this lookup both read the same themes
        // field.
        themeViewHolder.bind(this.themes.get(position), this.listener, position);
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    /**
     * The caller's list is stored by reference, not copied, and notifyDataSetChanged rebinds all
     * cells.
     */
    public final void setThemes(List<Theme> themes) {
        this.themes = themes;
        this.notifyDataSetChanged();
    }

    public ThemeAdapter(Context context, ThemeAdapter.ThemeItemListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        // Starting with an empty list means getItemCount returns 0 until setThemes is called.
        this.themes = new ArrayList<>();
        int padding = this.context.getResources().getDimensionPixelSize(R.dimen.theme_manage_item_decoration_width);
        // Three paddings leave room for the left edge, the middle gap and the right edge. A
        // 1080-pixel screen with 30-pixel padding gives (1080 - 90) / 2 = 495.
        this.itemWidth = (DimensionUtils.getScreenWidth(this.context) - 3 * padding) / 2;
        // The height is 80% of the width. 495 * 0.8 = 396.
        this.itemHeight = (int)(this.itemWidth * 0.8F);
    }

    public static final class ThemeAdapterCompanion {
        private ThemeAdapterCompanion() {
        }

        public ThemeAdapterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public interface ThemeItemListener {
        void onThemeClicked(View view, Theme theme, int position);

        void onThemeChecked(CompoundButton buttonView, boolean isChecked);

        void onItemClicked(View view, int position);
    }
}
