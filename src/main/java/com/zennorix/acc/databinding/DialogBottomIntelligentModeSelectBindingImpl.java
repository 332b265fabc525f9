/*
 * Resolves the thirteen id-tagged views of the intelligent-mode dialog, plus its ConstraintLayout
 * root, in one tree walk and passes them to the parent constructor. The binding holds no variables
 * or observed fields. setVariable returns true without storing anything, onFieldChange always
 * returns false, and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogBottomIntelligentModeSelectBindingImpl extends DialogBottomIntelligentModeSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the 13 ids take slots 1 to 13 and mapBindings needs an array
    // length of 14. Adding an id means raising that number too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.view_smart_mode, 3);
    sViewsWithIds.put(R.id.tv_smart_mode, 4);
    sViewsWithIds.put(R.id.tv_smart_mode_recommend, 5);
    sViewsWithIds.put(R.id.tv_smart_mode_des, 6);
    sViewsWithIds.put(R.id.cb_smart_mode, 7);
    sViewsWithIds.put(R.id.view_all_mode, 8);
    sViewsWithIds.put(R.id.tv_all_mode, 9);
    sViewsWithIds.put(R.id.iv_all_mode_tag, 10);
    sViewsWithIds.put(R.id.tv_all_mode_des, 11);
    sViewsWithIds.put(R.id.cb_all_mode, 12);
    sViewsWithIds.put(R.id.tv_confirm, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogBottomIntelligentModeSelectBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogBottomIntelligentModeSelectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: cbAllMode comes from slot 12 and
    // cbSmartMode from slot 7. A new view needs both its slot here and its matching position in
    // this list.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[12]
        , (CheckBox) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (View) bindings[8]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root; setRootTag then records this binding on root so
    // later lookups from the view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending at once, so hasPendingBindings is true until the first rebind
    // runs.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
