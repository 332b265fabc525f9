/*
 * Holds the five views of the pay result dialog layout: a close image, a status image, a status
 * text, a result text and a text named tvClick. The static inflate overloads create the view tree
 * from R.layout.dialog_pay_result, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones,
 * which call into ViewDataBinding.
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

public abstract class DialogPayResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPayStatus;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Each reference is assigned once here; the two AppCompatImageView parameters come first, and
   * their order decides which field receives which image.
   */
  protected DialogPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivPayStatus, TextView tvClick,
      TextView tvPayResult, TextView tvPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPayStatus = ivPayStatus;
    this.tvClick = tvClick;
    this.tvPayResult = tvPayResult;
    this.tvPayStatus = tvPayStatus;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the dialog_pay_result resource, which
    // returns the binding registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayResultBinding>inflateInternal(inflater, R.layout.dialog_pay_result, null, false, component);
  }

  public static DialogPayResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayResultBinding)bind(component, view, R.layout.dialog_pay_result);
  }
}
