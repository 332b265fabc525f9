/*
 * Builds the feedback dialog binding from an inflated view tree. A static table gives each of 29
 * view ids a slot from 1 to 29, and mapBindings fills a 30-slot array with slot 0 for the root.
 * The private constructor then casts each slot into the matching superclass field. With no
 * variables or observed fields, one dirty flag is the only binding state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without changing any view.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogAccFeedbackBindingImpl extends DialogAccFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fixed here must agree with the indexes read in the private constructor.
        // Changing one side alone hands a view to the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 1);
        sViewsWithIds.put(R.id.iv_bg_bottom, 2);
        sViewsWithIds.put(R.id.iv_acc_feedback_top, 3);
        sViewsWithIds.put(R.id.tv_acc_title, 4);
        sViewsWithIds.put(R.id.tv_acc_describe, 5);
        sViewsWithIds.put(R.id.ll_acc_layout, 6);
        sViewsWithIds.put(R.id.tv_acc_front, 7);
        sViewsWithIds.put(R.id.tv_acc_front_ms, 8);
        sViewsWithIds.put(R.id.tv_acc_front_mbps, 9);
        sViewsWithIds.put(R.id.tv_acc_back, 10);
        sViewsWithIds.put(R.id.tv_acc_back_ms, 11);
        sViewsWithIds.put(R.id.tv_acc_back_mbps, 12);
        sViewsWithIds.put(R.id.tv_ping, 13);
        sViewsWithIds.put(R.id.tv_bandwidth, 14);
        sViewsWithIds.put(R.id.iv_ic_duration, 15);
        sViewsWithIds.put(R.id.tv_duration_title, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.iv_ic_acc_speed, 18);
        sViewsWithIds.put(R.id.tv_acc_speed_title, 19);
        sViewsWithIds.put(R.id.tv_acc_speed_percentage, 20);
        sViewsWithIds.put(R.id.tv_seekbar_title, 21);
        sViewsWithIds.put(R.id.layout_score, 22);
        sViewsWithIds.put(R.id.iv_source_1, 23);
        sViewsWithIds.put(R.id.tv_score_1, 24);
        sViewsWithIds.put(R.id.iv_source_2, 25);
        sViewsWithIds.put(R.id.tv_score_2, 26);
        sViewsWithIds.put(R.id.iv_source_3, 27);
        sViewsWithIds.put(R.id.tv_score_3, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAccFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogAccFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the indexes jump
        // around. For example, R.id.tv_ping is put at slot 13 above, and bindings[13] sits in the
        // tvPing position. Each cast throws ClassCastException if the layout gives that id a
        // different view class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.zennorix.acc.tools.GradientTextView) bindings[12]
            , (com.zennorix.acc.tools.GradientTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            );
        // The root view is held only here, typed as ConstraintLayout. Its plain tag is cleared
        // before the binding is recorded on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with pending work, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here; any nonzero value counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and stores nothing, as executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reported here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll takes. An invalidate that
            // comes after this point therefore sets the flag again and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
