/*
 * Gives typed access to six views of the item_vip_combo layout: the itemVip container, the ivLabel
 * image and four text views. Instances come from inflate, which builds the layout from
 * R.layout.item_vip_combo under an optional parent, or from bind, which wraps a view that already
 * exists. Each path casts the result to this type, and the overloads without a component take
 * DataBindingUtil's default one.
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

public abstract class ItemVipComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemVip;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Takes the six views in declaration order and stores them in final fields, so a binding never
   * swaps its views.
   */
  protected ItemVipComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemVip, AppCompatImageView ivLabel, TextView tvAmount,
      TextView tvAmountDay, TextView tvTotalPrice, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVip = itemVip;
    this.ivLabel = ivLabel;
    this.tvAmount = tvAmount;
    this.tvAmountDay = tvAmountDay;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Delegates with the default component; with attachToRoot false, the caller must add the
   * returned root view to a parent itself.
   */
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipComboBinding>inflateInternal(inflater, R.layout.item_vip_combo, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attaching, so the view is built without parent layout
   * parameters.
   */
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipComboBinding>inflateInternal(inflater, R.layout.item_vip_combo, null, false, component);
  }

  public static ItemVipComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipComboBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipComboBinding)bind(component, view, R.layout.item_vip_combo);
  }
}
