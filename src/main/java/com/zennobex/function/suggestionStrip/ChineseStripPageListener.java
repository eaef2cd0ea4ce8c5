package com.zennobex.function.suggestionStrip;

import androidx.viewpager.widget.ViewPager;

/**
 * Only onPageSelected does anything: it recolours the owner strip's arrows. The other callbacks are empty.
 */
class ChineseStripPageListener implements ViewPager.OnPageChangeListener
{
    final CustomizedChineseSuggestStripView owner;

    ChineseStripPageListener(CustomizedChineseSuggestStripView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        owner.updateArrowStates();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
