// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry here serves: only the
// members this app calls, written from those callers.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

/**
 * The scan frame over the preview; it holds the tip text shown under the frame.
 */
public class ScanBoxView extends View {

    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        // This stub keeps the tip but draws nothing, while the library paints the frame and the
        // tip.
        invalidate();
    }
}
