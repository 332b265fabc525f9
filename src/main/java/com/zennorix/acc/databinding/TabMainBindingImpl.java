/*
 * Collects the fifteen views of tab_main in a single walk of the view tree and passes them to the
 * superclass: five ShakeImageView icons, five LinearLayoutCompat containers and five TextView
 * labels. The root ConstraintLayout is kept in mboundView0. invalidateAll only sets a dirty flag
 * and requests a rebind, and executeBindings only clears it, so the binding serves as a typed
 * holder of views. All flag access happens under the binding's own lock.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

/**
 * Concrete binding for tab_main; it declares no variables, so binding only resolves views.
 */
public class TabMainBindingImpl extends TabMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are grouped by kind: icons take slots 1 to 5, containers 6 to 10 and labels 11 to
        // 15, in the same acc, game, info, member, mine order within each group. Slot 0 is the
        // root, giving the array size of 16.
        sViewsWithIds.put(R.id.iv_acc, 1);
        sViewsWithIds.put(R.id.iv_game, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.iv_member, 4);
        sViewsWithIds.put(R.id.iv_mine, 5);
        sViewsWithIds.put(R.id.layout_acc, 6);
        sViewsWithIds.put(R.id.layout_game, 7);
        sViewsWithIds.put(R.id.layout_info, 8);
        sViewsWithIds.put(R.id.layout_member, 9);
        sViewsWithIds.put(R.id.layout_mine, 10);
        sViewsWithIds.put(R.id.tv_acc, 11);
        sViewsWithIds.put(R.id.tv_game, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
        sViewsWithIds.put(R.id.tv_member, 14);
        sViewsWithIds.put(R.id.tv_mine, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TabMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class at that slot in the layout. A mismatch, for
        // example a plain ImageView in slot 1, fails with ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (com.zennorix.acc.tools.ShakeImageView) bindings[1]
            , (com.zennorix.acc.tools.ShakeImageView) bindings[2]
            , (com.zennorix.acc.tools.ShakeImageView) bindings[3]
            , (com.zennorix.acc.tools.ShakeImageView) bindings[4]
            , (com.zennorix.acc.tools.ShakeImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit after super returned. This call
        // sets the flag to 1 and schedules the first rebind.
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
     * Returns false for every id, so a caller passing a variable to this binding can tell it was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id is accepted.
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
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
