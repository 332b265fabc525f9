/*
 * Holds the three AppCompatTextView fields of the dialog_bind_iphone layout and creates bindings
 * for it. The inflate overloads go through ViewDataBinding.inflateInternal. bind wraps an existing
 * view of that layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBindIphoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView positive;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views come from the concrete subclass's lookup of the inflated tree and are kept in final
   * fields.
   */
  protected DialogBindIphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView positive, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true. Root still supplies layout
   * parameters.
   */
  @NonNull
  public static DialogBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindIphoneBinding>inflateInternal(inflater, R.layout.dialog_bind_iphone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindIphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<DialogBindIphoneBinding>inflateInternal(inflater, R.layout.dialog_bind_iphone, null, false, component);
  }

  /**
   * The looked-up binding is for R.layout.dialog_bind_iphone and is cast to this type.
   */
  public static DialogBindIphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindIphoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindIphoneBinding)bind(component, view, R.layout.dialog_bind_iphone);
  }
}
