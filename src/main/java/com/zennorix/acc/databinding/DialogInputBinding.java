/*
 * Gives typed, non-null access to the six id-bearing views of the dialog_input layout: an
 * AppCompatEditText and five TextView fields. The static inflate and bind overloads pass
 * R.layout.dialog_input to ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. DialogInputBindingImpl's
 * constructor passes each view in once.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final TextView tvInputContent;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Fields are assigned in declaration order. All five TextView parameters share one type, so a
   * caller that swaps two still compiles but wires the wrong view.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etText, TextView tvInputContent, TextView tvInputTitle, TextView tvLeft,
      TextView tvRight, TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvInputContent = tvInputContent;
    this.tvInputTitle = tvInputTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTextNum = tvTextNum;
  }

  /**
   * Inflates dialog_input with the default component; with attachToRoot true the new tree is added
   * to root immediately.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself, for example as a dialog's
   * content view.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  /**
   * Wraps an existing view that is the root of an inflated dialog_input layout instead of
   * inflating a new tree.
   */
  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
