/*
 * Shows the themes from ThemeRepository in a two-column grid and lets the user apply one. onCreate
 * sets up the grid, its spacing and the adapter, observes the themes LiveData with this activity
 * as owner, and then asks the repository to load. The repository answers through onThemesLoaded,
 * which sets the list on the LiveData so the observer updates the adapter. onThemeClicked builds a
 * bottom sheet for the chosen theme; applying it sets the current theme and reloads the list, so
 * the grid's selection follows.
 */
package com.zennobex.function.theme.theme_manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.keyboard.theme.KeyboardThemeManager;
import app.databinding.layout.ThemeManageBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zennobex.ui.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard themes in a two-column grid, the current one selected. Choosing a theme opens its
 * preview sheet, whose apply button makes it the current theme.
 */
public final class ThemeManageActivity extends BaseToolbarActivity
        implements ThemeAdapter.ThemeItemListener, ThemeRepository.ThemesListener {
    private static final int COLUMN_COUNT = 2;

    /**
     * Holds the latest list; an observer is updated only while this activity is started, and it
     * receives the latest value when the activity becomes active again.
     */
    private final MutableLiveData<List<Theme>> themes = new MutableLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView themeList = findViewById(R.id.theme_manage_list);
        themeList.setLayoutManager(new GridLayoutManager(this, COLUMN_COUNT));
        int spacing = getResources().getDimensionPixelSize(R.dimen.theme_manage_item_decoration_width);
        themeList.addItemDecoration(new ItemSpacingDecoration(COLUMN_COUNT, spacing, true));
        ThemeAdapter adapter = new ThemeAdapter(this, this);
        themeList.setAdapter(adapter);
        themes.observe(this, new ThemeListObserver<>(adapter));
        ThemeRepository.getInstance().loadThemes(this);
    }

    @Override
    public void onThemesLoaded(ArrayList<Theme> loadedThemes) {
        // setValue must run on the main thread, so the repository's callback has to arrive there.
        themes.setValue(loadedThemes);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true tells the toolbar that the up press was handled; finish returns to the
        // previous screen.
        return true;
    }

    @Override
    public void onThemeClicked(View view, Theme theme, int position) {
        View sheet = LayoutInflater.from(this).inflate(R.layout.fragment_theme_manage_preview_bottom_sheet, null);
        // The binding is built over the sheet view, which was inflated without a parent.
        ThemeManageBinding binding = new ThemeManageBinding(null, sheet);
        binding.titleText.setText(theme.getThemeName());
        binding.previewImage.setImageResource(ThemeViewHolder.getPreviewImage(this, theme.getThemeId()));
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        binding.applyButton.setOnClickListener(v -> {
            KeyboardThemeManager.getInstance().setCurrentTheme(this, theme.getThemeId());
            // Reloads so that each theme's selected flag is read again and the grid marks the new
            // current theme.
            ThemeRepository.getInstance().loadThemes(this);
            dialog.dismiss();
        });
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** No view of the grid reports a checked change. */
    @Override
    public void onThemeChecked(CompoundButton buttonView, boolean isChecked) {
    }

    /** No view of the grid reports an item click apart from onThemeClicked. */
    @Override
    public void onItemClicked(View view, int position) {
    }
}
