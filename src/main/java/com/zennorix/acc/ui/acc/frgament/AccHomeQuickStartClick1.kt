/*
 * A click listener that opens QuickStartActivity through ActivityUtils, whichever view was
 * clicked.
 */
package com.zennorix.acc.ui.acc.frgament

import android.view.View
import com.zennorix.acc.ui.acc.activity.QuickStartActivity
import com.blankj.utilcode.util.ActivityUtils

internal val AccHomeQuickStartClick1: (View) -> Unit = {
    ActivityUtils.startActivity(QuickStartActivity::class.java)
}
