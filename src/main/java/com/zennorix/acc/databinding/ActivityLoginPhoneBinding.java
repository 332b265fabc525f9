/*
 * Exposes the thirteen views of the phone-login layout as typed final fields. Static factories
 * either inflate activity_login_phone or wrap a view already inflated from it. Each inflate
 * overload ends in inflateInternal and each bind overload in the library's bind, and the
 * non-deprecated ones supply DataBindingUtil's default component. The concrete binding built by
 * the library calls the constructor, which sets every field exactly once.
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

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * flagArea and line are plain View references, so callers get only base View methods without a
   * cast.
   */
  @NonNull
  public final View flagArea;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEditClear;

  @NonNull
  public final AppCompatImageView ivFlag;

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
  public final AppCompatTextView tvTip3;

  /**
   * Views come in alphabetical field order; several share a type, so passing them out of order
   * would compile yet point fields at the wrong views.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ConstraintLayout clLayout, AppCompatEditText etPhoneNumber, View flagArea,
      AppCompatImageView ivArrow, AppCompatImageView ivEditClear, AppCompatImageView ivFlag,
      View line, Toolbar toolBar, AppCompatTextView tvCode, AppCompatTextView tvTip1,
      AppCompatTextView tvTip2, AppCompatTextView tvTip3) {
    // The local field count sizes the base class's observer tracking; zero means no observable
    // objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clLayout = clLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.flagArea = flagArea;
    this.ivArrow = ivArrow;
    this.ivEditClear = ivEditClear;
    this.ivFlag = ivFlag;
    this.line = line;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is found by id; root may be null, and then attachToRoot has no effect.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login_phone.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
