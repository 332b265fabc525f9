// Stand-in for the QuickTracking SDK (com.quick.qt), which no registry here serves: only the
// members this app calls, written from those callers. Analytics: nothing is recorded or sent.
package com.quick.qt.commonsdk;

import android.content.Context;

public final class QtConfigure {

    private QtConfigure() {
    }

    /**
     * Ignored here, while the SDK sends its data to these domains.
     */
    public static void setCustomDomain(String primaryDomain, String standbyDomain) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
