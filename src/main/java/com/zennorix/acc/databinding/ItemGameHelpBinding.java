/*
 * Holds the icon image view and name text view of the item_game_help layout, together with the
 * factories that produce its binding. The inflate overloads inflate the layout and build the
 * binding in one call. The bind overloads wrap a view that was already inflated from this layout.
 * Every path ends in ViewDataBinding with R.layout.item_game_help.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemGameHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final AppCompatTextView name;

  protected ItemGameHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView icon, AppCompatTextView name) {
    // The base constructor receives the component, the root view and the count of observed fields
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemGameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any custom component set app-wide reaches this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to and no layout params are taken.
    return ViewDataBinding.<ItemGameHelpBinding>inflateInternal(inflater, R.layout.item_game_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<ItemGameHelpBinding>inflateInternal(inflater, R.layout.item_game_help, null, false, component);
  }

  public static ItemGameHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of an item_game_help inflation; the cast assumes the binding
    // made for it belongs to this layout.
    return (ItemGameHelpBinding)bind(component, view, R.layout.item_game_help);
  }
}
