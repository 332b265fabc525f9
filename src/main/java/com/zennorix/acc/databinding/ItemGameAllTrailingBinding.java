/*
 * Exposes the one text view of the item_game_all_trailing layout and offers two ways to get a
 * binding: inflate the layout fresh, or attach to a view already inflated from it. Every overload
 * ends in one of two ViewDataBinding entry points with this layout's id. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemGameAllTrailingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTips;

  protected ItemGameAllTrailingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTips) {
    // The local field count comes from the subclass; the Impl in this package passes 0, so no
    // observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemGameAllTrailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameAllTrailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added under root. With false, root only
    // supplies layout params, and a null root supplies none.
    return ViewDataBinding.<ItemGameAllTrailingBinding>inflateInternal(inflater, R.layout.item_game_all_trailing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameAllTrailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameAllTrailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout params and stays unattached
    // until the caller adds it.
    return ViewDataBinding.<ItemGameAllTrailingBinding>inflateInternal(inflater, R.layout.item_game_all_trailing, null, false, component);
  }

  public static ItemGameAllTrailingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameAllTrailingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_game_all_trailing inflation, and returns the binding
    // for it cast to this type.
    return (ItemGameAllTrailingBinding)bind(component, view, R.layout.item_game_all_trailing);
  }
}
