/*
 * Resolves the eight child views of layout_vip_tab in one walk of the view tree and passes them to
 * the superclass: four plain Views (the anchors and backgrounds) and four TextViews. The root
 * ConstraintLayout is kept privately in mboundView0. A single dirty flag, guarded by the binding's
 * own lock, links invalidateAll, hasPendingBindings and executeBindings. executeBindings has
 * nothing to write and only clears the flag.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

/**
 * Concrete binding for layout_vip_tab; it declares no variables, so binding only resolves views.
 */
public class LayoutVipTabBindingImpl extends LayoutVipTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must hold plain Views and slots 5 to 8 TextViews, matching the casts below.
        // Slot 0 is the root, hence the array size of 9.
        sViewsWithIds.put(R.id.anchor_left, 1);
        sViewsWithIds.put(R.id.anchor_right, 2);
        sViewsWithIds.put(R.id.bg_left, 3);
        sViewsWithIds.put(R.id.bg_right, 4);
        sViewsWithIds.put(R.id.tv_tab_content_left, 5);
        sViewsWithIds.put(R.id.tv_tab_content_right, 6);
        sViewsWithIds.put(R.id.tv_tab_title_left, 7);
        sViewsWithIds.put(R.id.tv_tab_title_right, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVipTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutVipTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the 1 it
        // writes is not overwritten. Either way a first rebind is pending when the constructor
        // returns.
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
     * Returns false for every id, so a caller handing a variable to this binding can tell it was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id is accepted.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables to read, this only resets the flags. A later invalidateAll is then the
     * only thing that makes hasPendingBindings true again.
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
