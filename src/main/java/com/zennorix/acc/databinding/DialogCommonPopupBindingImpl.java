/*
 * Maps the popup's root and two id-tagged views in one pass and passes them to the parent, where
 * the root itself becomes layoutTips. Since the root already has a public field, no separate root
 * field is kept. With no variables bound, executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogCommonPopupBindingImpl extends DialogCommonPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The two ids take slots 1 and 2, and the root takes slot 0, giving the array length 3 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_activity, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  public DialogCommonPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogCommonPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the LinearLayoutCompat root; it is passed as the third argument, layoutTips.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (View) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        );
    // Clears the root's layout tag through layoutTips, since that field refers to the same view as
    // root.
    this.layoutTips.setTag(null);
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
