// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the members
// this app calls, written from those callers.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row whose child views are the tabs. Tapping a child selects it; the selected
 * child has View.setSelected(true) (so state selectors in its layout show it) and the others
 * false. A ViewPagerDelegate installed with setupViewPager follows the user's picks.
 */
public class DslTabLayout extends LinearLayout {
    private int currentItemIndex = 0;
    private ViewPagerDelegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        this.viewPagerDelegate = delegate;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    /** Selects the tab at index without telling the pager (the pager is what moved). */
    public void setCurrentItem(int index) {
        select(index, false);
    }

    private void select(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) return;
        int from = currentItemIndex;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (fromUser && viewPagerDelegate != null) viewPagerDelegate.onSetCurrentItem(from, index);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == currentItemIndex);
        child.setOnClickListener(v -> select(indexOfChild(v), true));
    }
}
