/*
 * Holds the views of the dialog_cdk layout and offers the static ways to obtain them. inflate
 * works with or without a parent, and bind works on a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent, then reach
 * inflateInternal or the base bind. The seven view handles are set once, in the protected
 * constructor, in the order a subclass passes them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogCdkBinding extends ViewDataBinding {
  /**
   * etCdkey is the only editable view here; the other handles are image and text views.
   */
  @NonNull
  public final AppCompatEditText etCdkey;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged. Parameter order, not the layout's order, decides which
   * view lands in which field.
   */
  protected DialogCdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCdkey, AppCompatImageView ivBg, AppCompatImageView ivClose,
      TextView tvConfirm, TextView tvConfirmContent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCdkey = etCdkey;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvConfirmContent = tvConfirmContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is left unattached.
    return ViewDataBinding.<DialogCdkBinding>inflateInternal(inflater, R.layout.dialog_cdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogCdkBinding>inflateInternal(inflater, R.layout.dialog_cdk, null, false, component);
  }

  public static DialogCdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogCdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to DialogCdkBinding.
    return (DialogCdkBinding)bind(component, view, R.layout.dialog_cdk);
  }
}
