/*
 * Builds the concrete binding for item_quick_app. It finds the image and name views by id and
 * stores the root LinearLayoutCompat. The layout has no variables or observed fields, so rebinding
 * only sets and clears one dirty bit. invalidateAll schedules a pass, and executeBindings resets
 * the bit to 0.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorix.acc.R;

public class ItemQuickAppBindingImpl extends ItemQuickAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so appImg takes slot 1 and appName takes slot 2. This gives
        // an array of 3.
        sViewsWithIds.put(R.id.appImg, 1);
        sViewsWithIds.put(R.id.appName, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemQuickAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two mapped views. A null sIncludes means the layout
        // includes no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuickAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] line up with the parent's image-then-text parameter order.
        // The dirty-flag initializer runs right after this call returns.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout tag from the root, which was used to choose this binding class.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind. hasPendingBindings therefore stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to track separately.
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
        // Accepts every variable id and ignores the value, because no variable fields exist here.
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
            // The rebind pass has no expressions to evaluate and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
