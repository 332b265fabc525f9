/*
 * Binds the profile screen's avatar image to the logged-in user. The constructor resolves eight
 * view slots, passes seven to the parent, clears the root and avatar tags, and calls
 * invalidateAll, which sets flag 0x2. Each pass of executeBindings reads the loginState LiveData
 * of LoginUtils.INSTANCE, observes it as local field 0, and loads the avatar from its current
 * value. A later emission sets flag 0x1 through onFieldChange, so the next pass reloads the
 * avatar; setVariable stores nothing.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is not in this table; the remaining views get 2 to 7, so
        // mapBindings needs an array of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_camera, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives room for the loginState observer registered as field 0. The
        // casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared on the avatar view, which executeBindings loads, and on the root
        // layout.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. It lies inside the 0x3 mask, so the first pass reads
                // loginState and starts observing it.
                mDirtyFlags = 0x2L;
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
            // No variables exist, so every id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the loginState LiveData; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUtilsINSTANCELoginState((androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUtilsINSTANCELoginState(androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean> LoginUtilsINSTANCELoginState, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData emission reports. Setting 0x1 and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.zennorix.acc.bean.UserBean loginUtilsINSTANCELoginStateGetValue = null;
        com.zennorix.acc.login.LoginUtils loginUtilsINSTANCE = null;
        androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean> loginUtilsINSTANCELoginState = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change landing during the pass
            // raises new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 | 0x2, so either an emission or a full invalidation re-reads the user. With
        // dirtyFlags 0x1, 0x1 & 0x3 = 0x1, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {


                loginUtilsINSTANCE = com.zennorix.acc.login.LoginUtils.INSTANCE;
                // read loginUtils.INSTANCE.loginState
                loginUtilsINSTANCELoginState = loginUtilsINSTANCE.getLoginState();
            // Re-registering on each pass keeps field 0 observing whichever LiveData getLoginState
            // returns now.
            updateLiveDataRegistration(0, loginUtilsINSTANCELoginState);


            // A null LiveData leaves the user null, and loadAvatar then receives null.
            if (loginUtilsINSTANCELoginState != null) {
                // read loginUtils.INSTANCE.loginState.getValue()
                loginUtilsINSTANCELoginStateGetValue = loginUtilsINSTANCELoginState.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask right after the read, so the avatar gets the value just
            // read.
            com.zennorix.acc.ext.ViewExtKt.loadAvatar(this.ivAvatar, loginUtilsINSTANCELoginStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginUtils.INSTANCE.loginState
        flag 1 (0x2L): null
    flag mapping end*/
}
