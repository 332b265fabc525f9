/*
 * Opens QuickStartActivity on any click, the same way AccHomeQuickStartClick1 does.
 */
package com.zennorix.acc.ui.acc.frgament

import android.view.View
import com.zennorix.acc.ui.acc.activity.QuickStartActivity
import com.blankj.utilcode.util.ActivityUtils

internal val AccHomeQuickStartClick2: (View) -> Unit = {
    ActivityUtils.startActivity(QuickStartActivity::class.java)
}
