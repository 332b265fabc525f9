/*
 * Fills FragmentMineBinding from an inflated tree and keeps the profile header in step with the
 * login state held in the LoginUtils.INSTANCE LiveData. executeBindings reads that LiveData and
 * registers it in observable slot 0; when its value changes, onFieldChange sets dirty bit 0x1 and
 * another pass is scheduled. Bit 0x4, set by invalidateAll, also runs the loginImage and loginText
 * setup with fixed keys. Every pass copies and clears mDirtyFlags under a lock before touching
 * views, so changes arriving mid-pass are kept for the next pass.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id; slots 1 to 5 (ivUser, mboundView2, tvUsername,
        // ivEdit, tvEditText) carry expressions, are found by binding tags instead, and have those
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.iv_notice, 9);
        sViewsWithIds.put(R.id.iv_notice_dot, 10);
        sViewsWithIds.put(R.id.layout_vip, 11);
        sViewsWithIds.put(R.id.iv_vip_bg, 12);
        sViewsWithIds.put(R.id.tv_vip_text, 13);
        sViewsWithIds.put(R.id.iv_vip_icon, 14);
        sViewsWithIds.put(R.id.iv_member_icon, 15);
        sViewsWithIds.put(R.id.tv_member_title, 16);
        sViewsWithIds.put(R.id.tv_renew, 17);
        sViewsWithIds.put(R.id.group_default_title, 18);
        sViewsWithIds.put(R.id.group_member_title, 19);
        sViewsWithIds.put(R.id.tv_vip_des, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the login-state
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        this.ivEdit.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEditText.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; it also falls inside the 0x5 mask, so both the fixed
                // setup and the login-dependent views are refreshed.
                mDirtyFlags = 0x4L;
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
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setLoginUtils((com.zennorix.acc.login.LoginUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginUtils(@Nullable com.zennorix.acc.login.LoginUtils LoginUtils) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads LoginUtils.INSTANCE rather than this field.
        this.mLoginUtils = LoginUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUtilsINSTANCELoginState((androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUtilsINSTANCELoginState(androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean> LoginUtilsINSTANCELoginState, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; returning true makes the
        // binding schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean> loginState = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoginUtilsINSTANCELoginStateGetValueIvEditAndroidVisibilityGONEIvEditAndroidVisibilityVISIBLE = 0;
        boolean loginStateGetValueNotNull = false;
        com.zennorix.acc.bean.UserBean loginStateValue = null;

        // 0x5 covers a LiveData change (0x1) and a full rebind (0x4); for example, a new UserBean
        // posted to loginState sets only 0x1, so this block runs while the 0x4 block below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read LoginUtils.INSTANCE.loginState
                    loginState = com.zennorix.acc.login.LoginUtils.INSTANCE.getLoginState();

                    // Ties slot 0 to the current LiveData, replacing any earlier registration; the
                    // LiveData is observed only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, loginState);


                // A null LiveData leaves loginStateValue null, which the code handles the same way
                // as an empty value.
                if (loginState != null) {
                    // read LoginUtils.INSTANCE.loginState.getValue()
                    loginStateValue = loginState.getValue();
                }


                // read LoginUtils.INSTANCE.loginState.getValue() != null
                loginStateGetValueNotNull = (loginStateValue) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(loginStateGetValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(LoginUtils.INSTANCE.loginState.getValue() != null)
                androidxDatabindingViewDataBindingSafeUnboxLoginUtilsINSTANCELoginStateGetValueIvEditAndroidVisibilityGONEIvEditAndroidVisibilityVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(loginStateGetValueNotNull))?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // Runs only on a full rebind, not on login-state changes, so the fixed keys are applied
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zennorix.acc.ext.ViewExtKt.loginImage(this.ivEdit, "MineIv");
            com.zennorix.acc.ext.ViewExtKt.loginImage(this.ivUser, "MineIcon");
            com.zennorix.acc.ext.ViewExtKt.loginText(this.tvEditText, "MineTv");
            com.zennorix.acc.ext.ViewExtKt.loginText(this.tvUsername, "MineName");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // ivEdit shows only when a UserBean is present: a null value gives GONE, any non-null
            // one VISIBLE.
            this.ivEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginUtilsINSTANCELoginStateGetValueIvEditAndroidVisibilityGONEIvEditAndroidVisibilityVISIBLE);
            // loginStateValue is passed even when it is null, so these helpers also receive the
            // case with no user.
            com.zennorix.acc.ext.ViewExtKt.loadAvatar(this.ivUser, loginStateValue);
            com.zennorix.acc.ext.ViewExtKt.loadVipIcon(this.mboundView2, loginStateValue);
            com.zennorix.acc.ext.ViewExtKt.loadUserName(this.tvUsername, loginStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
