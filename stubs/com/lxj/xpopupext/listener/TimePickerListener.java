// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry here serves: only the members this
// app calls, written from those callers.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** Called whenever the wheels settle on another date. */
    void onTimeChanged(Date date);

    /** Called with the picked date when the confirm button is pressed. */
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
