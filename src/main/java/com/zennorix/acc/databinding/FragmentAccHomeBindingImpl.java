/*
 * Builds the concrete binding for fragment_acc_home in three steps. A static table assigns each
 * view id in the layout a slot, mapBindings walks the root view's tree and fills an array by those
 * slots, and the constructor hands the array entries to FragmentAccHomeBinding in its parameter
 * order. The layout has no variables or expressions, so the dirty-flag methods only record that a
 * pass is pending, and executeBindings merely clears that record without touching any view.
 * invalidateAll, hasPendingBindings and executeBindings all access mDirtyFlags under the instance
 * lock.
 */
package com.zennorix.acc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorix.acc.R;

public class FragmentAccHomeBindingImpl extends FragmentAccHomeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root view, so
        // ids take slots 1 through 33; for example, R.id.InnerText lands in slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.barrageView, 3);
        sViewsWithIds.put(R.id.fl, 4);
        sViewsWithIds.put(R.id.ll_normal_problem, 5);
        sViewsWithIds.put(R.id.tv_normal_problem, 6);
        sViewsWithIds.put(R.id.ll_acc_mode, 7);
        sViewsWithIds.put(R.id.tv_acc_mode, 8);
        sViewsWithIds.put(R.id.accLayout, 9);
        sViewsWithIds.put(R.id.outsideProgress, 10);
        sViewsWithIds.put(R.id.iv_center_anim, 11);
        sViewsWithIds.put(R.id.innerBtn, 12);
        sViewsWithIds.put(R.id.innerIcon, 13);
        sViewsWithIds.put(R.id.InnerText, 14);
        sViewsWithIds.put(R.id.beMemberIcon, 15);
        sViewsWithIds.put(R.id.beMemberText, 16);
        sViewsWithIds.put(R.id.layout_select_acc_city, 17);
        sViewsWithIds.put(R.id.iv_select_node_tag, 18);
        sViewsWithIds.put(R.id.tv_select_node_title, 19);
        sViewsWithIds.put(R.id.tv_select_node_value, 20);
        sViewsWithIds.put(R.id.iv_arrow_right, 21);
        sViewsWithIds.put(R.id.cs_free_time, 22);
        sViewsWithIds.put(R.id.tv_free_time_tip_title, 23);
        sViewsWithIds.put(R.id.freeMemberTime, 24);
        sViewsWithIds.put(R.id.cs_invite, 25);
        sViewsWithIds.put(R.id.tv_vip_time_tip_title, 26);
        sViewsWithIds.put(R.id.tv_go_invite, 27);
        sViewsWithIds.put(R.id.iv_arrow_right2, 28);
        sViewsWithIds.put(R.id.quickStartLayout, 29);
        sViewsWithIds.put(R.id.quickAppsName, 30);
        sViewsWithIds.put(R.id.quickDesc, 31);
        sViewsWithIds.put(R.id.quickStartMore, 32);
        sViewsWithIds.put(R.id.quickStartRecyclerView, 33);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentAccHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: the 33 id slots plus slot 0 for the root. The three-argument
        // constructor is private, so its array always comes from this mapBindings call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAccHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks the
        // slot the table gave that view. The first argument, InnerText, comes from slot 14 and the
        // second, accLayout, from slot 9. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[2]
            , (com.zennorix.acc.tools.BarrageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // The root has no id entry in the table and is kept in its own field. This cast requires
        // the layout's root to be a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag after mapping. The following setRootTag call records this
        // binding on the root view so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, even though that pass only
        // clears the flag here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables; any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the field starts at -1 and invalidateAll then
            // sets it to 1, until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id. With a local field count of 0 nothing is observed, so
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. There are no expressions, so no view is written here, and the
        // views keep whatever the layout and the calling code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
