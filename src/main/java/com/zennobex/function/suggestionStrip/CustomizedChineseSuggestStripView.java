/*
 * Shows Chinese suggestions three to a page in a ViewPager, with left and right arrow buttons that
 * page through them. Wiring happens in onFinishInflate, which must run before setSuggestions or
 * updateArrowStates because both use the views and adapter it stores. setSuggestions counts the
 * pages, hands the list to the inner adapter, jumps back to page 0 and recolours the arrows. The
 * adapter builds one row of three cells per page and reports a tapped cell's flat index to the
 * listener that was set. Arrow taps and page selection both end in updateArrowStates.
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
import com.zennobex.keyboardview.keyboard.chinese.ChineseSuggestionStripView;
import com.zennobex.keyboardview.keyboard.chinese.ChineseSuggestStripViewListener;

import java.util.List;

public class CustomizedChineseSuggestStripView extends ChineseSuggestionStripView implements View.OnClickListener
{
    private TextView leftButton;
    private TextView rightButton;
    private ViewPager viewPager;
    private ChineseSuggestStripViewListener listener;

    private int pageCount;
    private ChineseSuggestPagerAdapter pagerAdapter;

    public CustomizedChineseSuggestStripView(Context context)
    {
        super(context);
    }

    public CustomizedChineseSuggestStripView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomizedChineseSuggestStripView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Hides an arrow by making its text transparent rather than removing it, so the layout does
     * not shift. With 3 pages on page 2, the right arrow is hidden. With 0 pages the right arrow
     * is hidden too, because the pageCount - 1 test alone would never match.
     */
    final void updateArrowStates()
    {
        int currentPage = viewPager.getCurrentItem();
        leftButton.setTextColor(currentPage == 0 ? Color.TRANSPARENT : Color.BLACK);
        rightButton.setTextColor(currentPage == pageCount - 1 || pageCount == 0 ? Color.TRANSPARENT : Color.BLACK);
    }

    @Override
    public void setSuggestions(List<String> suggestions, boolean setSpaceExactlyAfterContainer)
    {
        // The strip height is set on every update, before the pages are rebuilt.
        setStripHeight(50);
        // The page count is the ceiling of size / 3, computed from getSuggestionsList() rather
        // than the list argument. For example, 7 suggestions give 7 / 3 = 2, and the remainder of
        // 1 adds a page, for 3 pages.
        pageCount = getSuggestionsList().size() / 3;
        pageCount = getSuggestionsList().size() % 3 == 0 ? pageCount : pageCount + 1;
        pagerAdapter.setSuggestions(getSuggestionsList(), pageCount);
        // Without smooth scrolling the pager jumps straight to page 0, so a new list always starts
        // at its first page.
        viewPager.setCurrentItem(0, false);
        updateArrowStates();
    }

    @Override
    public void onClick(View v)
    {
        final int id = v.getId();
        if (id == R.id.left)
        {
            // At the first or last page, the early return skips the recolouring, because nothing
            // moved.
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
        // Setting the page also fires onPageSelected through ChineseStripPageListener, so the
        // arrows are recoloured by that path as well.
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
        pagerAdapter = new ChineseSuggestPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // This listener keeps the arrows in step when the user swipes instead of tapping an arrow.
        viewPager.addOnPageChangeListener(new ChineseStripPageListener(this));
    }

    @Override
    public void setChineseSuggestStripViewListener(ChineseSuggestStripViewListener listener)
    {
        this.listener = listener;
    }

    /**
     * Turns the flat suggestion list into pages of three. Its count is the page count from
     * setSuggestions, and it holds a reference to the caller's list, not a copy of it.
     */
    private class ChineseSuggestPagerAdapter extends PagerAdapter
    {
        private List<String> suggestions;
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
                // The cell's flat index. Page 2, cell 1 maps to index 7.
                final int index = position * 3 + i;
                // Cells past the end of the list show an empty string. With 7 suggestions, indices
                // 7 and 8 on the last page are blank.
                String suggestion = index >= suggestions.size() ? "" : suggestions.get(index);
                int id = i == 0 ? R.id.item1 : i == 1 ? R.id.item2 : R.id.item3;
                TextView textView = layout.findViewById(id);
                textView.setText(suggestion);
                textView.setOnClickListener((v) ->
                {
                    // A blank cell ignores taps, so no index beyond the list reaches the listener.
                    if (!suggestion.equals(""))
                    {
                        listener.onSuggestionPicked(index);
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
         * This is the only way new data reaches the pager. notifyDataSetChanged together with
         * POSITION_NONE makes every page inflate again.
         */
        public void setSuggestions(List<String> suggestions, int columnCount)
        {
            this.suggestions = suggestions;
            this.columnCount = columnCount;
            notifyDataSetChanged();
        }
    }
}
