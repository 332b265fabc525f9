/*
 * Builds the dialog_cdk binding by mapping the CardView root and seven id-tagged views in one pass
 * and giving them to the parent constructor. No variables or observed fields exist, so setVariable
 * keeps nothing, onFieldChange never reports a change, and executeBindings just clears the dirty
 * flag.
 */
package com.zennorix.acc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public class DialogCdkBindingImpl extends DialogCdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The seven ids take slots 1 to 7 after the root in slot 0, which matches the array length 8
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.et_cdkey, 5);
    sViewsWithIds.put(R.id.tv_confirm_content, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  public DialogCdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's fields: etCdkey comes first from slot 5, and tvConfirm and
    // tvConfirmContent come from slots 7 and 6. Slot numbers and this list must change together.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on root for later lookup.
    this.mboundView0.setTag(null);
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
