/*
 * Builds the GIF panel's tab strip and pager. bind first shows only the recent page, then sets a
 * new adapter each time the view model's categories LiveData emits, so the tabs follow the latest
 * tag list. Every page view gets this view's lifecycle owner and view model through share before
 * it is bound. getLifecycleOwner and getViewModel must therefore already be set on this view
 * before bind is called.
 */
package com.zennobex.function.milavan.send.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.layout.GifPageBinding;
import app.databinding.layout.GifRecyclerViewLayoutBinding;
import app.databinding.layout.RecentPageBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.send.recent.RecentPage;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import milavan.ui.GifItemClickListener;
import milavan.ui.GifPanelView;

/**
 * The GIF panel's view: a tab and a page for the recent GIFs, then one for each category of the
 * web API, as soon as they are loaded.
 */
public final class GifPage extends GifPanelView {
  public GifPage(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public final void bind(final GifPageBinding binding, final GifItemClickListener listener) {
    // An empty tag list gives a single page, the recent one, until the categories arrive.
    binding.viewPager.setAdapter(new Pages(Collections.<String>emptyList(), listener));
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    getViewModel().getCategories().observe(getLifecycleOwner(),
        categories -> binding.viewPager.setAdapter(new Pages(categories.getTags(), listener)));
  }

  private final class Pages extends PagerAdapter {
    private final List<String> tags;
    private final GifItemClickListener listener;

    Pages(final List<String> tags, final GifItemClickListener listener) {
      this.tags = tags;
      this.listener = listener;
    }

    @Override
    public int getCount() {
      // One extra page at position 0 holds the recent GIFs, and tag i sits at position i + 1; for
      // example, 3 tags give 4 pages.
      return tags.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
      return position == 0 ? getResources().getString(R.string.gif_recent) : tags.get(position - 1);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      final LayoutInflater inflater = LayoutInflater.from(getContext());
      final GifPanelView page;
      if (position == 0) {
        final RecentPageBinding binding = RecentPageBinding.inflate(inflater, container, false);
        page = (RecentPage) binding.getRoot();
        share(page);
        page.showRecentGifs(binding.recyclerView, listener);
      } else {
        final GifRecyclerViewLayoutBinding binding = GifRecyclerViewLayoutBinding.inflate(inflater, container, false);
        page = (GifRecyclerViewLayout) binding.getRoot();
        // Shared before binding, because GifRecyclerViewLayout.bind observes through the page's
        // own view model and lifecycle owner.
        share(page);
        ((GifRecyclerViewLayout) page).bind(binding, tags.get(position - 1), listener);
      }
      container.addView(page);
      // The view itself is the page key: isViewFromObject compares it by identity and destroyItem
      // removes it.
      return page;
    }

    private void share(final GifPanelView page) {
      page.setLifecycleOwner(getLifecycleOwner());
      page.setViewModel(getViewModel());
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
      return view == object;
    }
  }
}
