/*
 * Exposes the email-login screen's seven views as typed final fields, and offers static factories
 * that inflate or wrap the activity_login_emaill layout. Each factory ends in the library's
 * inflateInternal or bind. That call builds the concrete binding, whose constructor fills these
 * fields once.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ActivityLoginEmaillBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView ivEditClear;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTip3;

  protected ActivityLoginEmaillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, AppCompatEditText etEmail, AppCompatImageView ivEditClear, Toolbar toolBar,
      AppCompatTextView tvTip1, AppCompatTextView tvTip2, AppCompatTextView tvTip3) {
    // The parameters arrive in alphabetical field order; swapping two views of the same type, such
    // as the three tip texts, would compile but bind them to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.ivEditClear = ivEditClear;
    this.toolBar = toolBar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static ActivityLoginEmaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLoginEmaillBinding>inflateInternal(inflater, R.layout.activity_login_emaill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginEmaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add
    // binding.getRoot() to a view tree.
    return ViewDataBinding.<ActivityLoginEmaillBinding>inflateInternal(inflater, R.layout.activity_login_emaill, null, false, component);
  }

  public static ActivityLoginEmaillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEmaillBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_login_emaill; the layout id ties that view to this
    // binding type.
    return (ActivityLoginEmaillBinding)bind(component, view, R.layout.activity_login_emaill);
  }
}
