/*
 * Binds the item_acc_node_title layout to a typed object that exposes its arrow image and name
 * text as fields. The static inflate methods build the view tree from that layout and return the
 * binding, while bind wraps a view tree that already exists. Every overload ends in the base
 * class's inflateInternal or bind with the same layout id.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemAccNodeTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Receives the views the subclass has already located in the inflated tree and stores them. The
   * first three arguments go straight to ViewDataBinding.
   */
  protected ItemAccNodeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
  }

  @NonNull
  public static ItemAccNodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so callers need not pass one. With attachToRoot
    // true, the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAccNodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccNodeTitleBinding>inflateInternal(inflater, R.layout.item_acc_node_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccNodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAccNodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root view is not added to any ViewGroup, so
    // the caller must place it.
    return ViewDataBinding.<ItemAccNodeTitleBinding>inflateInternal(inflater, R.layout.item_acc_node_title, null, false, component);
  }

  @NonNull
  public static ItemAccNodeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemAccNodeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccNodeTitleBinding)bind(component, view, R.layout.item_acc_node_title);
  }
}
