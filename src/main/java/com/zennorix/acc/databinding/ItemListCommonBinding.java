/*
 * Exposes the fourteen views of the item_list_common layout as public final fields: divider lines,
 * padding views, two image views, six text views, a ConstraintLayout row and a Switch. Callers can
 * then reach them without looking them up by id. Static inflate overloads create the layout and
 * its binding in one step, and bind wraps a view tree that already exists. Both resolve the layout
 * through R.layout.item_list_common and fall back to DataBindingUtil's default component when none
 * is given. A subclass maps the inflated views onto these fields through the protected
 * constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemListCommonBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topPadding;

  @NonNull
  public final TextView tvCheckNewVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewItem;

  @NonNull
  public final Switch viewSwitch;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must therefore pass each view in exactly this position. Swapping two
   * TextView arguments would still compile but would point a field such as tvTitle at the wrong
   * widget.
   */
  protected ItemListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View bottomPadding, AppCompatImageView ivIcon, AppCompatImageView ivRight,
      View topLine, View topPadding, TextView tvCheckNewVersion, TextView tvContent, TextView tvDes,
      TextView tvFooter, TextView tvRedTip, TextView tvTitle, ConstraintLayout viewItem,
      Switch viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomPadding = bottomPadding;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.topLine = topLine;
    this.topPadding = topPadding;
    this.tvCheckNewVersion = tvCheckNewVersion;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvFooter = tvFooter;
    this.tvRedTip = tvRedTip;
    this.tvTitle = tvTitle;
    this.viewItem = viewItem;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public static ItemListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate path produces the same view tree. A
    // non-null component is forwarded to the binding so that custom binding adapters can be used.
    return ViewDataBinding.<ItemListCommonBinding>inflateInternal(inflater, R.layout.item_list_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the result: root is null and attachToRoot is false. The caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemListCommonBinding>inflateInternal(inflater, R.layout.item_list_common, null, false, component);
  }

  public static ItemListCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemListCommonBinding, so the view must have been inflated from
    // item_list_common.
    return (ItemListCommonBinding)bind(component, view, R.layout.item_list_common);
  }
}
