// Stand-in for the QuickTracking SDK (com.quick.qt), which no registry here serves: only the
// members this app calls, written from those callers. Analytics: nothing is recorded or sent.
package com.quick.qt.analytics.autotrack;

import android.content.DialogInterface;
import android.view.View;

public final class ClickTracker {

    private ClickTracker() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
