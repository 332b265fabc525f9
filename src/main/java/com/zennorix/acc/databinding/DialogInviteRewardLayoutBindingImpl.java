/*
 * Wires the invite reward dialog's views into the binding fields and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects, though the layout declares no variables or
 * expressions. The public constructor runs mapBindings over the root with the id table built in
 * the static block. It then hands the resulting array to the private constructor, which picks
 * slots out for the superclass fields, tags the root and schedules a first rebind. Rebinding
 * afterwards only resets mDirtyFlags.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogInviteRewardLayoutBindingImpl extends DialogInviteRewardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
        // is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_great, 2);
        sViewsWithIds.put(R.id.tv_invite_tip, 3);
        sViewsWithIds.put(R.id.iv_center, 4);
        sViewsWithIds.put(R.id.tv_vip_days, 5);
        sViewsWithIds.put(R.id.tv_vip_days_tip, 6);
        sViewsWithIds.put(R.id.tv_vip_reward_tip, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.tv_look_detail, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogInviteRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root plus the ten ids above; the count has to exceed the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogInviteRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot its id was given, for example ivCenter from
        // bindings[4] because iv_center maps to 4; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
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
            // With no expressions to evaluate, binding consists only of clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
