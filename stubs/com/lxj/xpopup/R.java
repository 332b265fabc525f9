// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /** The home/up item id; the library's merged "home" id stands for the platform one. */
        public static final int home = android.R.id.home;
    }
}
