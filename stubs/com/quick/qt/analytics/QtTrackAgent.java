// Stand-in for the QuickTracking SDK (com.quick.qt), which no registry here serves: only the
// members this app calls, written from those callers. Analytics: nothing is recorded or sent.
package com.quick.qt.analytics;

import android.content.Context;

import java.util.Map;

public final class QtTrackAgent {

    private QtTrackAgent() {
    }

    public static void enableFragmentPageCollection(boolean enable) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void registerGlobalProperties(Context context, Map<String, Object> properties) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
    }
}
