/*
 * Holds typed references to the three views of the item_information_home layout: a plain view, an
 * image view and a text view. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, and
 * those do the actual work. A subclass supplies the concrete views through the protected
 * constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemInformationHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * The field count passed to super is the number of observable fields the binding tracks. The
   * three views are stored exactly as the caller passes them, in this parameter order.
   */
  protected ItemInformationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, AppCompatImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated layout to root. With a null root the layout
    // is inflated without parent layout parameters.
    return ViewDataBinding.<ItemInformationHomeBinding>inflateInternal(inflater, R.layout.item_information_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformationHomeBinding>inflateInternal(inflater, R.layout.item_information_home, null, false, component);
  }

  public static ItemInformationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from item_information_home. A view from another layout
    // would not yield a binding of this type.
    return (ItemInformationHomeBinding)bind(component, view, R.layout.item_information_home);
  }
}
