// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A centred popup with a title, optional message, one text field and cancel / confirm buttons, built in code. */
public class InputConfirmPopupView extends CenterPopupView {
    /** Hides the cancel button; set before show(). */
    public boolean isHideCancel = false;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener confirmListener;
    private CharSequence confirmText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }

    public InputConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * XPopup itself inflates this popup's content from a bundled layout resource, while this stub
     * builds the title, message, field and buttons as views in code, so ids and styles from that
     * layout are absent here.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        int textColor = dark ? 0xFFEEEEEE : 0xFF333333;
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? 0xFF303030 : 0xFFFFFFFF);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextColor(textColor);
            contentView.setPadding(0, pad / 2, 0, 0);
            root.addView(contentView);
        }
        EditText editText = new EditText(context);
        editText.setHint(hint);
        if (inputContent != null) {
            editText.setText(inputContent);
            editText.setSelection(editText.length());
        }
        editText.setTextColor(textColor);
        root.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            Button cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            buttons.addView(cancel);
        }
        Button confirm = new Button(context, null, android.R.attr.borderlessButtonStyle);
        if (confirmText != null) confirm.setText(confirmText);
        else confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm(editText.getText().toString().trim());
            dismiss();
        });
        buttons.addView(confirm);
        root.addView(buttons);

        getPopupContentView().addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
