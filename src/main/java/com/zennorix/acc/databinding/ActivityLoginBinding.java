/*
 * Holds typed references to the login layout's views, one final field per view, so screens reach
 * them without findViewById. A subclass builds it, and its constructor passes the views in the
 * order of the parameter list; the body stores each one in a field. The static inflate and bind
 * methods all end in the library's inflateInternal or bind with R.layout.activity_login. They use
 * the default binding component unless one is passed.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

/**
 * Binding for the login screen; the root itself is the bottomView field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final AppCompatImageView ivBilinIcon;

  @NonNull
  public final LinearLayoutCompat layoutPhoneLogin;

  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvAppleLogin;

  @NonNull
  public final AppCompatTextView tvEmailLogin;

  @NonNull
  public final AppCompatTextView tvGoogleLogin;

  @NonNull
  public final AppCompatTextView tvLastApple;

  @NonNull
  public final AppCompatTextView tvLastGoogle;

  @NonNull
  public final AppCompatTextView tvLastMail;

  @NonNull
  public final AppCompatTextView tvLastWechat;

  @NonNull
  public final AppCompatTextView tvLoginTip1;

  @NonNull
  public final AppCompatTextView tvLoginTip2;

  @NonNull
  public final AppCompatTextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRewardTips;

  @NonNull
  public final AppCompatTextView tvWxLogin;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observed-field tracking. The twenty
   * views must come in this order, because each is stored in the field of the same name. Many of
   * them share AppCompatTextView, so swapped arguments would compile but point fields at the wrong
   * views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, ConstraintLayout bottomView, CheckBox cbPrivacy,
      AppCompatImageView ivBilinIcon, LinearLayoutCompat layoutPhoneLogin,
      LinearLayoutCompat layoutPrivacy, Toolbar toolBar, AppCompatTextView tvAppleLogin,
      AppCompatTextView tvEmailLogin, AppCompatTextView tvGoogleLogin,
      AppCompatTextView tvLastApple, AppCompatTextView tvLastGoogle, AppCompatTextView tvLastMail,
      AppCompatTextView tvLastWechat, AppCompatTextView tvLoginTip1, AppCompatTextView tvLoginTip2,
      AppCompatTextView tvPhoneLogin, TextView tvPrivacy, TextView tvRewardTips,
      AppCompatTextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomView = bottomView;
    this.cbPrivacy = cbPrivacy;
    this.ivBilinIcon = ivBilinIcon;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.layoutPrivacy = layoutPrivacy;
    this.toolBar = toolBar;
    this.tvAppleLogin = tvAppleLogin;
    this.tvEmailLogin = tvEmailLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLastApple = tvLastApple;
    this.tvLastGoogle = tvLastGoogle;
    this.tvLastMail = tvLastMail;
    this.tvLastWechat = tvLastWechat;
    this.tvLoginTip1 = tvLoginTip1;
    this.tvLoginTip2 = tvLoginTip2;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRewardTips = tvRewardTips;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload without a parent, always with
    // R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes have nothing to resolve against and are
    // not kept as layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Uses the default component; passing one through the overload below overrides it.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login for the result to be this binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
