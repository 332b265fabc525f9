/*
 * A click listener that ignores the clicked view and does nothing.
 */
package com.zennorix.acc.ui.acc.frgament

import android.view.View

internal val AccHomeEmptyClick: (View) -> Unit = {}
