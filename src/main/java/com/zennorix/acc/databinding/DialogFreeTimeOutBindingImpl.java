/*
 * Builds the concrete binding for dialog_free_time_out by locating its views once through
 * mapBindings and passing them to DialogFreeTimeOutBinding. sViewsWithIds assigns slots 1 to 12 to
 * the ids, and slot 0 holds the root. The private constructor casts each slot into the superclass
 * parameter for the same widget. No variables or expressions are bound, so executeBindings only
 * clears the dirty flag.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorix.acc.R;

public class DialogFreeTimeOutBindingImpl extends DialogFreeTimeOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root_show, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.freeTimeTitle, 4);
        sViewsWithIds.put(R.id.freeTimeSubTitle, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.tv_share_add_vip, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.beMember, 9);
        sViewsWithIds.put(R.id.tv_discount, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.switchNormal, 12);
    }

    public DialogFreeTimeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are one for the root plus the 12 mapped ids. For example, R.id.tv_discount
        // maps to 10, and bindings[10] becomes tvDiscount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFreeTimeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // layoutRoot is the root view here, so its layout tag is cleared directly rather than
        // through a separate root field, before setRootTag records this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and queues a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the queued rebind fires; with nothing to bind, it only resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
