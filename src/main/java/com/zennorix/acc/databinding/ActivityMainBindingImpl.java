/*
 * Binds the main screen's views to login state and app language. The constructor resolves fifteen
 * view slots, clears tags on the views that receive bound values, and calls invalidateAll, which
 * sets flag 0x4 and asks for a rebind. executeBindings reads the user from the LoginUtils
 * singleton's loginState LiveData and observes it as local field 0. When that LiveData changes,
 * onFieldChange sets flag 0x1, and the next pass reloads the avatar and VIP icon. The language
 * labels and the fixed user icon are set only on passes where 0x4 is set.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound values are listed here. Slots 0 to 4 are left for the root
        // layout and the views that executeBindings writes to, which is why mapBindings is given
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.layout_user_tab, 6);
        sViewsWithIds.put(R.id.iv_av_acc_tag, 7);
        sViewsWithIds.put(R.id.tv_av_acc_title, 8);
        sViewsWithIds.put(R.id.iv_download, 9);
        sViewsWithIds.put(R.id.downloadCount, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.iv_services, 12);
        sViewsWithIds.put(R.id.fragment_container_view, 13);
        sViewsWithIds.put(R.id.tab_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView vipIcon;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for the loginState LiveData
        // registered as field 0. The casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zennorix.acc.tools.MainTabView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every view that executeBindings writes to, as well as on the root
        // layout.
        this.ivUser.setTag(null);
        this.layoutSelectLanguage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for values read without observation, namely the fixed icon name
                // and the app language. It also falls inside the 0x5 mask, so a full pass re-reads
                // login state too.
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
        // Id 1 is routed to setLoginUtils. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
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
        // Only stores the value. No dirty flag is set and no rebind is requested, and
        // executeBindings reads LoginUtils.INSTANCE rather than this field, so calling this does
        // not change the views.
        this.mLoginUtils = LoginUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loginState LiveData registered in executeBindings; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUtilsINSTANCELoginState((androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUtilsINSTANCELoginState(androidx.lifecycle.LiveData<com.zennorix.acc.bean.UserBean> LoginUtilsINSTANCELoginState, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData emission reports. Setting 0x1 makes
        // the next pass re-read the user, and returning true lets the base class schedule that
        // rebind.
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
            // Flags are copied and reset under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is 0x1 | 0x4, so the user is re-read after a loginState change or a full
        // invalidation. For example, dirtyFlags 0x4 gives 0x4 & 0x5 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x5L) != 0) {


                loginUtilsINSTANCE = com.zennorix.acc.login.LoginUtils.INSTANCE;
                // read loginUtils.INSTANCE.loginState
                loginUtilsINSTANCELoginState = loginUtilsINSTANCE.getLoginState();
            // Registering on every such pass keeps field 0 observing whichever LiveData
            // getLoginState returns now.
            updateLiveDataRegistration(0, loginUtilsINSTANCELoginState);


            // When loginState is null the user stays null, and loadAvatar and loadVipIcon then
            // receive null.
            if (loginUtilsINSTANCELoginState != null) {
                // read loginUtils.INSTANCE.loginState.getValue()
                loginUtilsINSTANCELoginStateGetValue = loginUtilsINSTANCELoginState.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views get the same user value read just above under the same mask.
            com.zennorix.acc.ext.ViewExtKt.loadAvatar(this.ivUser, loginUtilsINSTANCELoginStateGetValue);
            com.zennorix.acc.ext.ViewExtKt.loadVipIcon(this.vipIcon, loginUtilsINSTANCELoginStateGetValue);
        }
        // Runs only on a full invalidation. These values come from unobserved calls, so a change
        // of app language alone does not update the labels until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zennorix.acc.ext.ViewExtKt.loginImage(this.ivUser, "MainIcon");
            com.zennorix.acc.ext.ViewExtKt.language(this.layoutSelectLanguage, com.zennorix.acc.tools.LanguageTools.INSTANCE.getAppLanguage());
            com.zennorix.acc.ext.ViewExtKt.language(this.tvLanguage, com.zennorix.acc.tools.LanguageTools.INSTANCE.getAppLanguage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginUtils.INSTANCE.loginState
        flag 1 (0x2L): loginUtils
        flag 2 (0x4L): null
    flag mapping end*/
}
