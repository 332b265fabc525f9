// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content grows from 80% to full size while fading in, around its centre. */
    ScaleAlphaFromCenter
}
