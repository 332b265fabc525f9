// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry here serves: only the members this
// app calls, written from those callers.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom popup for picking a day: year, month and day wheels (NumberPickers) limited to the
 * date range, with cancel and confirm buttons. The date handed to the listener is that day at
 * 00:00 local time.
 */
public class TimePickerPopup extends BottomPopupView {
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener timePickerListener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    /** Has no effect here: a NumberPicker always shows three rows. */
    public TimePickerPopup setItemsVisibleCount(int itemsVisibleCount) {
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    /**
     * XPopupExt itself inflates this picker from a bundled layout resource with its own wheel
     * views, while this stub builds the bar and three platform NumberPicker wheels in code.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        Calendar start = startDate != null ? startDate : dayOf(1900, 0, 1);
        Calendar end = endDate != null ? endDate : dayOf(2100, 11, 31);
        Calendar initial = defaultDate != null ? defaultDate : Calendar.getInstance();
        if (initial.before(start)) initial = start;
        if (initial.after(end)) initial = end;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onCancel();
            dismiss();
        });
        Button confirm = new Button(context, null, android.R.attr.borderlessButtonStyle);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(selectedDate(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(initial.get(Calendar.YEAR));
        setRange(month, 1, 12);
        month.setValue(initial.get(Calendar.MONTH) + 1);
        setRange(day, 1, 31);
        day.setValue(initial.get(Calendar.DAY_OF_MONTH));
        syncRanges();
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            syncRanges();
            if (timePickerListener != null) timePickerListener.onTimeChanged(selectedDate());
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        root.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        getPopupContentView().addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Narrows the month and day wheels to the range and to the length of the chosen month. */
    private void syncRanges() {
        Calendar start = startDate != null ? startDate : dayOf(1900, 0, 1);
        Calendar end = endDate != null ? endDate : dayOf(2100, 11, 31);
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR), lastYear = y == end.get(Calendar.YEAR);
        setRange(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        int days = dayOf(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean firstMonth = firstYear && m == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && m == end.get(Calendar.MONTH) + 1;
        setRange(day, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
    }

    private Date selectedDate() {
        return dayOf(year.getValue(), month.getValue() - 1, day.getValue()).getTime();
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
