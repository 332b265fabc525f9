/*
 * Connects the download-manager item layout to its views. The constructor walks the inflated tree
 * once and fills an eight-slot array with the root and seven id-tagged children, then passes the
 * children to the parent binding's constructor. A single dirty-flag word, guarded by the object
 * lock, tracks whether a rebind is pending. invalidateAll sets the flag and schedules a rebind;
 * executeBindings only clears it, because this layout binds no variable or expression.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorix.acc.R;

public class ItemDownloadManagerBindingImpl extends ItemDownloadManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemHeader, 1);
        sViewsWithIds.put(R.id.gameImg, 2);
        sViewsWithIds.put(R.id.gameName, 3);
        sViewsWithIds.put(R.id.gameDesc, 4);
        sViewsWithIds.put(R.id.funBtn, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.itemFoot, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the root by its layout tag and each listed child by id, and places
        // each view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 6
        // (check) comes first and slot 1 (itemHeader) comes last. If the layout holds a view of
        // another type at a slot, its cast fails here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zennorix.acc.tools.AccView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout marker tag on the root so that setRootTag can store this binding on it
        // next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0. Either way the value is non-zero,
                // so hasPendingBindings reports true until executeBindings runs.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
