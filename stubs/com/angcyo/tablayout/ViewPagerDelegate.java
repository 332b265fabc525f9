// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the members
// this app calls, written from those callers.
package com.angcyo.tablayout;

/** What DslTabLayout tells its pager when the user picks a tab. */
public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex);
}
