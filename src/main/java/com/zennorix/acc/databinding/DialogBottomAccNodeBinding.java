/*
 * Exposes the eight views of the dialog_bottom_acc_node layout: a RecyclerView, image and text
 * views, an ImageFilterView, and two containers. Factories inflate that layout through
 * ViewDataBinding.inflateInternal, or bind a view already inflated from it. When no component is
 * given, they use DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes
 * them to the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class DialogBottomAccNodeBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets an adapter or a layout manager on this RecyclerView. Callers must
   * attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView accNodeListView;

  @NonNull
  public final AppCompatImageView ivVipTips;

  /**
   * Both containers are typed as their layout classes, so callers can add children or change their
   * layout parameters directly.
   */
  @NonNull
  public final ConstraintLayout layoutAbilityNode;

  @NonNull
  public final LinearLayoutCompat layoutVelocity;

  @NonNull
  public final AppCompatTextView nodeName;

  @NonNull
  public final AppCompatImageView nodeSelect;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final ImageFilterView viewClose;

  /**
   * The parameters follow the order of the fields, which is alphabetical rather than layout order.
   * The subclass must pass its slots in exactly this order.
   */
  protected DialogBottomAccNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accNodeListView, AppCompatImageView ivVipTips,
      ConstraintLayout layoutAbilityNode, LinearLayoutCompat layoutVelocity,
      AppCompatTextView nodeName, AppCompatImageView nodeSelect, AppCompatTextView tvRegion,
      ImageFilterView viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accNodeListView = accNodeListView;
    this.ivVipTips = ivVipTips;
    this.layoutAbilityNode = layoutAbilityNode;
    this.layoutVelocity = layoutVelocity;
    this.nodeName = nodeName;
    this.nodeSelect = nodeSelect;
    this.tvRegion = tvRegion;
    this.viewClose = viewClose;
  }

  /**
   * Inflates using root's layout parameters and attaches the view only when attachToRoot is true.
   */
  @NonNull
  public static DialogBottomAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAccNodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_acc_node, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, through the deprecated overload and the default component.
   */
  @NonNull
  public static DialogBottomAccNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAccNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAccNodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_acc_node, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_bottom_acc_node and casts the result to this type.
   */
  public static DialogBottomAccNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAccNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomAccNodeBinding)bind(component, view, R.layout.dialog_bottom_acc_node);
  }
}
