/*
 * Binds the item_search_header_footer layout, whose only referenced view is viewHeight. The
 * inflate overloads create the layout from R.layout.item_search_header_footer, either under a
 * parent or detached, and bind wraps a view that already exists. The overloads without a component
 * pass DataBindingUtil's default one, and the casts assume the view came from this layout.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemSearchHeaderFooterBinding extends ViewDataBinding {
  @NonNull
  public final View viewHeight;

  /**
   * viewHeight is set once here and never changes; in ItemSearchHeaderFooterBindingImpl it is the
   * layout's root view itself.
   */
  protected ItemSearchHeaderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeight = viewHeight;
  }

  /**
   * Delegates with the default component; root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  public static ItemSearchHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHeaderFooterBinding>inflateInternal(inflater, R.layout.item_search_header_footer, root, attachToRoot, component);
  }

  public static ItemSearchHeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHeaderFooterBinding>inflateInternal(inflater, R.layout.item_search_header_footer, null, false, component);
  }

  public static ItemSearchHeaderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHeaderFooterBinding)bind(component, view, R.layout.item_search_header_footer);
  }
}
