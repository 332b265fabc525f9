/*
 * Concrete binding for the game-description screen: it locates the layout's views and passes them
 * to the abstract superclass, with no data expressions to evaluate. Construction maps the inflated
 * tree once into a 24-slot array. Slot 0 of that array is the root ConstraintLayout, and slots 1
 * to 23 come from the id table. The dirty-flag word starts fully set, invalidateAll sets it to one
 * bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class ActivityGameDescBindingImpl extends ActivityGameDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the superclass parameter order, so the constructor reorders
        // them; for example, accState is slot 8 but is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.service, 2);
        sViewsWithIds.put(R.id.gameName, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.gameIcon, 5);
        sViewsWithIds.put(R.id.gameIconMask, 6);
        sViewsWithIds.put(R.id.bgAccState, 7);
        sViewsWithIds.put(R.id.accState, 8);
        sViewsWithIds.put(R.id.accStateTip, 9);
        sViewsWithIds.put(R.id.networkDelayIcon, 10);
        sViewsWithIds.put(R.id.networkDelayTitle, 11);
        sViewsWithIds.put(R.id.networkDelaySubTitle, 12);
        sViewsWithIds.put(R.id.networkDelayValue, 13);
        sViewsWithIds.put(R.id.stableUpDelayIcon, 14);
        sViewsWithIds.put(R.id.stableUpDelayTitle, 15);
        sViewsWithIds.put(R.id.stableUpDelaySubTitle, 16);
        sViewsWithIds.put(R.id.stableUpDelayValue, 17);
        sViewsWithIds.put(R.id.speedUpDelayIcon, 18);
        sViewsWithIds.put(R.id.speedUpDelayTitle, 19);
        sViewsWithIds.put(R.id.speedUpDelaySubTitle, 20);
        sViewsWithIds.put(R.id.speedUpDelayValue, 21);
        sViewsWithIds.put(R.id.gameHelp, 22);
        sViewsWithIds.put(R.id.funBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the largest slot, 23, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGameDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type at that id in the layout; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zennorix.acc.tools.AccView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first scheduled pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the flags are only ever checked for being nonzero.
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
        // No variables are held, so any id and value are accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this step in line with invalidateAll, which takes the
            // same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
