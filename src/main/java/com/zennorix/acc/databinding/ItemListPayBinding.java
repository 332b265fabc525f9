/*
 * Gives typed access to the five views of the item_list_pay layout: two image views, a line view,
 * a title text view and a ConstraintLayout row. Static inflate overloads create the layout
 * together with its binding, and bind wraps a view tree inflated elsewhere. The overloads without
 * a component use DataBindingUtil's default component and delegate to the ones that take it. A
 * subclass maps the inflated views onto the fields through the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemListPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * The views must be passed in this parameter order: ivIcon, ivSelect, topLine, tvTitle,
   * viewItem. Passing them in a different order would bind a field to the wrong view.
   */
  protected ItemListPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivSelect, View topLine, TextView tvTitle,
      ConstraintLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
    this.viewItem = viewItem;
  }

  @NonNull
  public static ItemListPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root right away. Passing false keeps
    // the parent's layout parameters without attaching the row.
    return ViewDataBinding.<ItemListPayBinding>inflateInternal(inflater, R.layout.item_list_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach step, so the caller places getRoot() into a
    // container.
    return ViewDataBinding.<ItemListPayBinding>inflateInternal(inflater, R.layout.item_list_pay, null, false, component);
  }

  public static ItemListPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from R.layout.item_list_pay.
    return (ItemListPayBinding)bind(component, view, R.layout.item_list_pay);
  }
}
