// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which no registry here serves: only
// the members this app calls, written from those callers. No vendor OAID service is reachable
// from this build, so the ids are empty, as the library reports on a device without one.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /**
     * 在应用启动时预取 OAID; there is no OAID provider to query here.
     */
    public static void register(Application application) {
    }

    /**
     * 获取 OAID: empty when the device offers none.
     */
    public static String getOAID(Context context) {
        return "";
    }

    /**
     * 获取 IMEI: empty, as on Android 10 and later where apps may not read it.
     */
    public static String getIMEI(Context context) {
        return "";
    }
}
