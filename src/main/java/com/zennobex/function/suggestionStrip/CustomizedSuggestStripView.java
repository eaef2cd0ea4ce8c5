/*
 * Shows SuggestedWords three to a page in a ViewPager, with left and right arrow buttons. Views
 * and the inner adapter are wired in onFinishInflate, which must come before setSuggestions or
 * updateArrowStates. setSuggestions sets the page count to size / 3 rounded up, passes the words
 * to the adapter, and returns to page 0. Tapping a non-blank cell hands that word's
 * SuggestedWordInfo to the listener's pickSuggestionManually. Arrow taps and StripPageListener's
 * page-selection callback both recolour the arrows.
 */
package com.zennobex.function.suggestionStrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.SuggestedWords;
import com.zennobex.keyboardview.suggestions.SuggestionStripView;

public class CustomizedSuggestStripView extends SuggestionStripView implements View.OnClickListener
{
    private TextView leftButton;
    private TextView rightButton;
    private ViewPager viewPager;
    private SuggestionStripView.SuggestionStripViewListener listener;

    private int pageCount;
    private SuggestPagerAdapter pagerAdapter;

    public CustomizedSuggestStripView(Context context)
    {
        super(context);
    }

    public CustomizedSuggestStripView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomizedSuggestStripView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    /**
     * A transparent colour hides an arrow without changing the layout. The left arrow is hidden on
     * page 0. The right arrow is hidden on the last page, or when there are no pages at all.
     */
    final void updateArrowStates()
    {
        int currentPage = viewPager.getCurrentItem();
        leftButton.setTextColor(currentPage == 0 ? Color.TRANSPARENT : Color.BLACK);
        rightButton.setTextColor(currentPage == pageCount - 1 || pageCount == 0 ? Color.TRANSPARENT : Color.BLACK);
    }


    @Override
    public void onClick(View v)
    {
        final int id = v.getId();
        if (id == R.id.left)
        {
            // When the pager is already at its first or last page, the method returns before
            // updateArrowStates, since the page is unchanged.
            if (viewPager.getCurrentItem() > 0)
            {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
            else
            {
                return;
            }
        }
        else if (id == R.id.right)
        {
            if (viewPager.getCurrentItem() < pageCount - 1)
            {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            else
            {
                return;
            }
        }
        else
        {
            return;
        }
        // The page change also triggers StripPageListener.onPageSelected, which recolours the
        // arrows by the same rule.
        updateArrowStates();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        leftButton = findViewById(R.id.left);
        leftButton.setOnClickListener(this::onClick);
        rightButton = findViewById(R.id.right);
        rightButton.setOnClickListener(this::onClick);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new SuggestPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Swiping between pages updates the arrows through this listener.
        viewPager.addOnPageChangeListener(new StripPageListener(this));
    }

    @Override
    public void setSuggestionStripViewListener(SuggestionStripViewListener listener, View keyboardView)
    {
        // The keyboardView argument is not kept. Only the listener is stored, and cell taps use
        // it.
        this.listener = listener;
    }

    @Override
    public void setSuggestions(SuggestedWords suggestedWords, boolean setSpaceExactlyAfterContainer)
    {
        // This rounds up. 5 words give 5 / 3 = 1, plus 1 for the remainder of 2, so 2 pages, and
        // the second page holds indices 3 and 4 and one blank cell.
        pageCount = suggestedWords.size() / 3;
        pageCount = suggestedWords.size() % 3 == 0 ? pageCount : pageCount + 1;
        pagerAdapter.setSuggestions(suggestedWords, pageCount);
        // The pager jumps without animation to the first page whenever the words change.
        viewPager.setCurrentItem(0, false);
        updateArrowStates();
    }

    /**
     * Pages the SuggestedWords three per page. The page count comes from setSuggestions, and each
     * page is inflated from the same item layout the Chinese strip uses.
     */
    private class SuggestPagerAdapter extends PagerAdapter
    {
        private SuggestedWords suggestions;
        private int columnCount;
        @Override
        public int getCount()
        {
            return columnCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE makes the pager rebuild its pages on every data change
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position)
        {
            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.customized_chinesed_suggest_view_item, collection, false);
            for (int i = 0; i < 3; i++)
            {
                // Page p, cell i maps to word p * 3 + i. Page 1, cell 2 is word 5.
                final int index = position * 3 + i;
                // Indices past the end become blank cells, which fills out the last page.
                String suggestion = index >= suggestions.size() ? "" : suggestions.getWord(index);
                int id = i == 0 ? R.id.item1 : i == 1 ? R.id.item2 : R.id.item3;
                TextView textView = layout.findViewById(id);
                textView.setText(suggestion);
                textView.setOnClickListener((v) ->
                {
                    // Taps on blank cells are ignored. The info is looked up with the index
                    // captured for the cell, in whatever SuggestedWords object is held when the
                    // tap happens.
                    if (!suggestion.equals(""))
                    {
                        listener.pickSuggestionManually(suggestions.getInfo(index));
                    }
                });
            }
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        /**
         * Replacing the words calls notifyDataSetChanged, which, because getItemPosition returns
         * POSITION_NONE, rebuilds every page.
         */
        public void setSuggestions(SuggestedWords suggestedWords, int columnCount)
        {
            this.suggestions = suggestedWords;
            this.columnCount = columnCount;
            notifyDataSetChanged();
        }
    }
}
