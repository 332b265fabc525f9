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

/**
 * Binding for R.layout.dialog_sex_select, which exposes four TextViews for cancel, man, unset and
 * woman. Every field is final and set once in the constructor.
 */
public abstract class DialogSexSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvUnset;

  @NonNull
  public final TextView tvWoman;

  /**
   * All four view parameters share the TextView type, so the compiler cannot catch a reordering.
   * The order must match the one the implementation passes.
   */
  protected DialogSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMan, TextView tvUnset, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvUnset = tvUnset;
    this.tvWoman = tvWoman;
  }

  /**
   * Inflates with the default component. The result joins root only when attachToRoot is true.
   */
  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sex_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexSelectBinding>inflateInternal(inflater, R.layout.dialog_sex_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params from a container.
   */
  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sex_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSexSelectBinding>inflateInternal(inflater, R.layout.dialog_sex_select, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_sex_select. A view from another layout makes the
   * cast below throw.
   */
  public static DialogSexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexSelectBinding)bind(component, view, R.layout.dialog_sex_select);
  }
}
