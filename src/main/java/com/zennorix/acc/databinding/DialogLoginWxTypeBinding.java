/*
 * Gives typed access to the six text views of the dialog_login_wx_type layout: a title, a tips
 * text and four views named for cancel, email, mobile and new login. Instances come from the
 * static inflate overloads, which inflate that layout, or from bind on a view already inflated
 * from it. The overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated variants, which call into ViewDataBinding.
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

public abstract class DialogLoginWxTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginMobile;

  @NonNull
  public final TextView tvLoginNew;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order; all six share the TextView type, so the compiler cannot
   * catch arguments passed in the wrong position.
   */
  protected DialogLoginWxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoginCancel, TextView tvLoginEmail, TextView tvLoginMobile, TextView tvLoginNew,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginMobile = tvLoginMobile;
    this.tvLoginNew = tvLoginNew;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoginWxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result matches the deprecated
    // overload below called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_wx_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginWxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginWxTypeBinding>inflateInternal(inflater, R.layout.dialog_login_wx_type, null, false, component);
  }

  public static DialogLoginWxTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginWxTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from dialog_login_wx_type and narrows the result to this type.
    return (DialogLoginWxTypeBinding)bind(component, view, R.layout.dialog_login_wx_type);
  }
}
