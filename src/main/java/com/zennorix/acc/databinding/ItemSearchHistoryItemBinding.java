/*
 * Binds the item_search_history_item layout and exposes its one text view, tvName. The inflate
 * overloads create the layout from R.layout.item_search_history_item, with or without a parent,
 * and bind wraps a view that already exists. Overloads lacking a component pass DataBindingUtil's
 * default one, and the casts expect a view from this layout.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName is final, so a binding stays tied to the text view it was built with.
   */
  protected ItemSearchHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryItemBinding>inflateInternal(inflater, R.layout.item_search_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent is passed, so the root gets no parent layout parameters until the
   * caller adds it somewhere.
   */
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryItemBinding>inflateInternal(inflater, R.layout.item_search_history_item, null, false, component);
  }

  /**
   * Expects a view inflated from item_search_history_item, because the result is cast to this
   * type.
   */
  public static ItemSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryItemBinding)bind(component, view, R.layout.item_search_history_item);
  }
}
