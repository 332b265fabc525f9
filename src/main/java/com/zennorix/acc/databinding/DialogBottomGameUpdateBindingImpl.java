/*
 * Binds the bottom game-update dialog layout to a single object. The public constructor walks the
 * root view tree once and collects the root plus five id-tagged views into a six-slot array. The
 * private constructor passes those views to the parent and marks the binding dirty. setVariable
 * stores nothing and onFieldChange reports no change, so executeBindings only clears the dirty
 * flag. hasPendingBindings therefore stays true from construction until the first executeBindings
 * call.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogBottomGameUpdateBindingImpl extends DialogBottomGameUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // five ids use slots 1 to 5 and mapBindings is given an array length of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.gameIcon, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.update, 4);
        sViewsWithIds.put(R.id.acc, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogBottomGameUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBottomGameUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: slot 5 (R.id.acc) is passed first, then
        // slots 1 to 4. Changing either list without the other casts the wrong view or swaps
        // fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ImageFilterView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag the layout left on the root once mapping is done. setRootTag then stores
        // this binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough to make hasPendingBindings true; requestRebind then asks
                // the base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
