/*
 * A factory that builds a new QuickStartSimpleAdapter each time it is called.
 */
package com.zennorix.acc.ui.acc.frgament

import com.zennorix.acc.adapter.QuickStartSimpleAdapter

internal val AccHomeQuickStartAdapterFactory: () -> QuickStartSimpleAdapter = {
    QuickStartSimpleAdapter()
}
