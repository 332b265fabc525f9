// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
