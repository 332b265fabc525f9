/*
 * Concrete binding for the dialog_bottom_acc_node layout. Its eight child views are located by id
 * only, and no expressions are bound. The constructor fills a 9-slot array, passes slots 1 to 8 to
 * the superclass in field order, tags the root with this binding and marks a refresh.
 * executeBindings then only clears that mark, and setVariable accepts any id without storing
 * anything.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogBottomAccNodeBindingImpl extends DialogBottomAccNodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table decides each view's slot. For example, view_close goes to slot 1 but is the
        // last constructor argument, and accNodeListView goes to slot 8 but is the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.tv_region, 2);
        sViewsWithIds.put(R.id.layout_velocity, 3);
        sViewsWithIds.put(R.id.layout_ability_node, 4);
        sViewsWithIds.put(R.id.iv_vip_tips, 5);
        sViewsWithIds.put(R.id.nodeName, 6);
        sViewsWithIds.put(R.id.nodeSelect, 7);
        sViewsWithIds.put(R.id.accNodeListView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomAccNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBottomAccNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared for that id in the layout. A mismatch
        // throws ClassCastException while the binding is constructed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit, which hasPendingBindings reports until the next
                // pass.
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
        // Returns true for every id without storing the value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so a pass only resets the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
