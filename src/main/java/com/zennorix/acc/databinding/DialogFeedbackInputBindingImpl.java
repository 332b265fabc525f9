/*
 * Builds the concrete binding for dialog_feedback_input by finding its views once and handing them
 * to DialogFeedbackInputBinding. The static sViewsWithIds table gives each view id a slot. The
 * public constructor has mapBindings walk the view tree into a 24-slot array, and the private
 * constructor casts each slot into the matching superclass parameter. No variables or expressions
 * are bound, so the dirty-flag methods only track whether a rebind is queued, and executeBindings
 * has nothing to apply.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorix.acc.R;

public class DialogFeedbackInputBindingImpl extends DialogFeedbackInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the tagged root view, so ids take slots 1 to 23. For example,
        // R.id.cb_feedback_1 maps to 5, and bindings[5] becomes cbFeedback1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_feedback_emoji, 1);
        sViewsWithIds.put(R.id.tv_feedback_title, 2);
        sViewsWithIds.put(R.id.tv_feedback_tips, 3);
        sViewsWithIds.put(R.id.view_feedback_1, 4);
        sViewsWithIds.put(R.id.cb_feedback_1, 5);
        sViewsWithIds.put(R.id.tv_feedback_1, 6);
        sViewsWithIds.put(R.id.view_feedback_2, 7);
        sViewsWithIds.put(R.id.cb_feedback_2, 8);
        sViewsWithIds.put(R.id.tv_feedback_2, 9);
        sViewsWithIds.put(R.id.view_feedback_3, 10);
        sViewsWithIds.put(R.id.cb_feedback_3, 11);
        sViewsWithIds.put(R.id.tv_feedback_3, 12);
        sViewsWithIds.put(R.id.view_feedback_4, 13);
        sViewsWithIds.put(R.id.cb_feedback_4, 14);
        sViewsWithIds.put(R.id.tv_feedback_4, 15);
        sViewsWithIds.put(R.id.tv_feedback_tips_4, 16);
        sViewsWithIds.put(R.id.tv_feedback_6, 17);
        sViewsWithIds.put(R.id.et_other, 18);
        sViewsWithIds.put(R.id.tv_send_feedback, 19);
        sViewsWithIds.put(R.id.view_share_vip, 20);
        sViewsWithIds.put(R.id.tv_share_tips, 21);
        sViewsWithIds.put(R.id.iv_share_tips, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogFeedbackInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is one root slot plus the 23 ids in sViewsWithIds; it must cover every index
        // the table hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with
        // ClassCastException. The 0 declares that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the layout marker mapBindings used to recognise it.
        // setRootTag then stores this binding on the root, so later lookups from that view return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything; no field here holds a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
