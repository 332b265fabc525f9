/*
 * Fills FragmentMemberBinding from an inflated tree and, on each binding pass, shows either the
 * WebView or the empty-state layout depending on whether the device is connected. The constructor
 * maps eight views, clears the tags of the root, webView and layoutEmpty, and calls invalidateAll.
 * The only dirty bit, 0x1, is set there, so executeBindings updates the views only after an
 * invalidation.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // webView (slot 1) and layoutEmpty (slot 2) have no entries here: mapBindings finds them
        // by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.error_icon, 4);
        sViewsWithIds.put(R.id.error_text, 5);
        sViewsWithIds.put(R.id.error_action, 6);
        sViewsWithIds.put(R.id.layout_loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slot numbers follow the layout, so the Button comes from
        // slot 6 and the WebView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll arriving during this
        // pass sets 0x1 again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after invalidateAll, dirtyFlags is 0x1, so both visibilities are
            // recomputed; a pass that starts with 0 leaves them as they were.
            if ((dirtyFlags & 0x1L) != 0) {
                // show the web page only while connected, otherwise the empty layout
                this.layoutEmpty.setVisibility(((com.blankj.utilcode.util.NetworkUtils.isConnected()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                // Connectivity is read twice, so the two views can disagree if the network changes
                // between the calls. Nothing here observes the network, so this refreshes only
                // when the binding is invalidated, as MemberFragment's Reload does.
                this.webView.setVisibility(((com.blankj.utilcode.util.NetworkUtils.isConnected()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
