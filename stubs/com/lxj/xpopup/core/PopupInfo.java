// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** The options collected by XPopup.Builder and handed to the popup by asCustom. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isRequestFocus = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isTouchThrough = false;
    public boolean isDarkTheme = false;
    public PopupAnimation popupAnimation;
    public View atView;
    public int offsetX;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
