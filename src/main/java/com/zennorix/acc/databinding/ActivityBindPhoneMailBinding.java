/*
 * Holds typed references to fifteen views of the activity_bind_phone_mail layout and provides the
 * static inflate and bind entry points for that layout. The views include two AppCompatEditText
 * fields, several AppCompatImageViews, a toolbar and a ConstraintLayout.
 * ActivityBindPhoneMailBindingImpl does the concrete construction: it maps the layout's views into
 * an array and hands them to the protected constructor here, in declared parameter order. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_bind_phone_mail, and the short forms add DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ActivityBindPhoneMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View flagArea;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEditClearMail;

  @NonNull
  public final AppCompatImageView ivEditClearPhone;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final ConstraintLayout layoutPhone;

  /**
   * Also a plain View, as with flagArea.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in ActivityBindPhoneMailBindingImpl, which passes
   * bindings[15] as btnNext, bindings[13] as etEmail, bindings[11] as etPhoneNumber and so on.
   * Swapping two same-typed arguments, such as two of the four AppCompatImageViews, would still
   * compile but would wire the wrong views to the fields.
   */
  protected ActivityBindPhoneMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, AppCompatEditText etEmail, AppCompatEditText etPhoneNumber, View flagArea,
      AppCompatImageView ivArrow, AppCompatImageView ivEditClearMail,
      AppCompatImageView ivEditClearPhone, AppCompatImageView ivFlag,
      ConstraintLayout layoutPhone, View line, Toolbar toolBar, AppCompatTextView tvCode,
      AppCompatTextView tvTip1, AppCompatTextView tvTip2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.flagArea = flagArea;
    this.ivArrow = ivArrow;
    this.ivEditClearMail = ivEditClearMail;
    this.ivEditClearPhone = ivEditClearPhone;
    this.ivFlag = ivFlag;
    this.layoutPhone = layoutPhone;
    this.line = line;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityBindPhoneMailBinding>inflateInternal(inflater, R.layout.activity_bind_phone_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityBindPhoneMailBinding>inflateInternal(inflater, R.layout.activity_bind_phone_mail, null, false, component);
  }

  public static ActivityBindPhoneMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view came from activity_bind_phone_mail; the layout id decides
    // which binding class the library creates.
    return (ActivityBindPhoneMailBinding)bind(component, view, R.layout.activity_bind_phone_mail);
  }
}
