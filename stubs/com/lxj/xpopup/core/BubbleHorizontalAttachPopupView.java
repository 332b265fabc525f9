// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A bubble beside the atView: to its right when it fits, else to its left, vertically centred on
 * it and moved by offsetX/offsetY, with the arrow pointing at the anchor.
 */
public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void place(FrameLayout frame, int aLeft, int aTop, int aRight, int aBottom, int width, int height) {
        int w = frame.getMeasuredWidth(), h = frame.getMeasuredHeight();
        boolean right = aRight + popupInfo.offsetX + w <= width || aLeft - popupInfo.offsetX - w < 0;
        int x = right ? aRight + popupInfo.offsetX : aLeft - popupInfo.offsetX - w;
        int y = clamp((aTop + aBottom) / 2 - h / 2 + popupInfo.offsetY, height - h);
        frame.layout(x, y, x + w, y + h);
        bubble.side = right ? LEFT : RIGHT;
        bubble.arrowAt = (aTop + aBottom) / 2 - y;
        bubble.invalidateSelf();
    }
}
