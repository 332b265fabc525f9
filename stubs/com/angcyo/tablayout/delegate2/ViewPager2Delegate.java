// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the members
// this app calls, written from those callers.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

/** Keeps a DslTabLayout and a ViewPager2 on the same index in both directions. */
public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        viewPager.registerOnPageChangeCallback(this);
        if (dslTabLayout != null) {
            dslTabLayout.setupViewPager(this);
            dslTabLayout.setCurrentItem(viewPager.getCurrentItem());
        }
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        return new ViewPager2Delegate(viewPager, dslTabLayout);
    }

    @Override
    public void onPageSelected(int position) {
        if (dslTabLayout != null) dslTabLayout.setCurrentItem(position);
    }

    /** Neighbouring pages scroll smoothly; farther jumps switch at once. */
    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex) {
        viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
    }
}
