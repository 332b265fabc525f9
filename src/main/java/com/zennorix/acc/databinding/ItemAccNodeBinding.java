/*
 * Holds typed references to the seven views of the item_acc_node layout and static factories that
 * create or attach such a binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_acc_node. No binding variables are
 * declared, so callers set view content through the public fields.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemAccNodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayoutNode;

  @NonNull
  public final AppCompatImageView ivVipTips;

  @NonNull
  public final AppCompatTextView nodeBest;

  @NonNull
  public final AppCompatTextView nodeDelay;

  @NonNull
  public final AppCompatTextView nodeName;

  @NonNull
  public final AppCompatImageView nodeSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass passes each view once; the fields are final, so the references stay fixed for the
   * life of the binding.
   */
  protected ItemAccNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayoutNode, AppCompatImageView ivVipTips, AppCompatTextView nodeBest,
      AppCompatTextView nodeDelay, AppCompatTextView nodeName, AppCompatImageView nodeSelect,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutNode = itemLayoutNode;
    this.ivVipTips = ivVipTips;
    this.nodeBest = nodeBest;
    this.nodeDelay = nodeDelay;
    this.nodeName = nodeName;
    this.nodeSelect = nodeSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccNodeBinding>inflateInternal(inflater, R.layout.item_acc_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemAccNodeBinding>inflateInternal(inflater, R.layout.item_acc_node, null, false, component);
  }

  @NonNull
  public static ItemAccNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_acc_node layout.
    return (ItemAccNodeBinding)bind(component, view, R.layout.item_acc_node);
  }
}
