/*
 * Drives the app-update dialog's views from two int inputs: a type value and an update progress
 * value. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later snapshots and clears those bits, derives the button and progress
 * visibilities from the type and a formatted string from the progress, and writes only the groups
 * whose inputs changed. Bit 0x1 marks type, 0x2 marks progress and 0x4 marks a full refresh, so
 * checks against 0x5 gate the type work and checks against 0x6 gate the progress work.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennorix.acc.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 8 of the bindings array. These four views are found by id
        // and have no expressions bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.tv_update_content, 7);
        sViewsWithIds.put(R.id.tv_debug_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated tree. Slot 0 is the root, and slots 1
        // to 8 are the views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four views whose visibility or text is set in executeBindings are
        // located by tag. Their tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tvClickNotUpdate.setTag(null);
        this.tvClickUpdate.setTag(null);
        this.tvProgress.setTag(null);
        this.viewProgress.setTag(null);
        // Stores this binding on the root, then forces a first full pass so the views match the
        // current type and progress before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x4. Both the 0x5 and the 0x6 checks in
                // executeBindings match it, so one pass recomputes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the same ids that setType and setUpdateProgress notify. The value must
        // be a non-null Integer because it is unboxed to int. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (3 == variableId) {
            setType((int) variable);
        }
        else if (4 == variableId) {
            setUpdateProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings reads mType only after taking its flag snapshot.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUpdateProgress(int UpdateProgress) {
        this.mUpdateProgress = UpdateProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clickUpdateVisibility = 0;
        int progressVisibility = 0;
        int typeEquals2Visibility = 0;
        int clickNotUpdateVisibility = 0;
        java.lang.String tvProgressAndroidStringUpdatingUpdateProgressInt = null;
        int type = mType;
        int updateProgress = mUpdateProgress;
        boolean typeEquals3 = false;
        boolean typeEquals2 = false;

        // Runs when the type changed or on a full refresh. For example, type 3 hides tvClickUpdate
        // and shows both progress views, while any other type shows tvClickUpdate and hides the
        // progress views.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type == 3
                typeEquals3 = (type) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeEquals3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Only the non-3 branch sets 0x80, which gates the type == 2 test below.
                        // When the type is 3, that test is skipped.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read type == 3 ? View.GONE : View.VISIBLE
                clickUpdateVisibility = ((typeEquals3) ? (View.GONE) : (View.VISIBLE));
                // read type == 3 ? View.VISIBLE : View.GONE
                progressVisibility = ((typeEquals3) ? (View.VISIBLE) : (View.GONE));
        }
        // Formats R.string.updating with updateProgress as its single format argument. This runs
        // only on a progress change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/updating
                tvProgressAndroidStringUpdatingUpdateProgressInt = tvProgress.getResources().getString(R.string.updating, updateProgress);
        }
        // Yields VISIBLE for type 2 and GONE otherwise. When this block is skipped,
        // typeEquals2Visibility stays 0, but typeEquals3 is then true, so the next block ignores
        // it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read type == 2
                typeEquals2 = (type) == (2);
            if((dirtyFlags & 0x80L) != 0) {
                if(typeEquals2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read type == 2 ? View.VISIBLE : View.GONE
                typeEquals2Visibility = ((typeEquals2) ? (View.VISIBLE) : (View.GONE));
        }

        // The not-update button shows only for type 2: type 3 gives GONE, type 2 gives VISIBLE,
        // and type 1 falls through to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type == 3 ? View.GONE : (type == 2 ? View.VISIBLE : View.GONE)
                clickNotUpdateVisibility = ((typeEquals3) ? (View.GONE) : (typeEquals2Visibility));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            this.tvClickNotUpdate.setVisibility(clickNotUpdateVisibility);
            this.tvClickUpdate.setVisibility(clickUpdateVisibility);
            this.tvProgress.setVisibility(progressVisibility);
            // The progress text and the progress bar share one visibility value, so they always
            // appear and hide together.
            this.viewProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgress, tvProgressAndroidStringUpdatingUpdateProgressInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): updateProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
