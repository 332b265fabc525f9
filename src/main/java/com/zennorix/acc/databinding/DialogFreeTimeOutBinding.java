/*
 * Gives typed, non-null access to the 13 id-bearing views of the dialog_free_time_out layout,
 * including four Guideline references, a background image, several text views and two containers.
 * Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_free_time_out. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). DialogFreeTimeOutBindingImpl's constructor passes each
 * view in once, after which the final fields do not change.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogFreeTimeOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView beMember;

  @NonNull
  public final AppCompatTextView freeTimeSubTitle;

  @NonNull
  public final AppCompatTextView freeTimeTitle;

  /**
   * Guideline views only position other children inside the constraint layout and draw nothing;
   * they are exposed here like any other id-bearing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Unlike the other fields, this one is the layout's root view itself (bindings[0] in
   * DialogFreeTimeOutBindingImpl), so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final ConstraintLayout layoutRootShow;

  @NonNull
  public final AppCompatTextView switchNormal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvShareAddVip;

  /**
   * Receives the views in the order of the field declarations. DialogFreeTimeOutBindingImpl passes
   * 0 for _localFieldCount because it tracks no observable fields.
   */
  protected DialogFreeTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView beMember, AppCompatTextView freeTimeSubTitle,
      AppCompatTextView freeTimeTitle, Guideline guideline, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, AppCompatImageView ivBg,
      LinearLayoutCompat layoutRoot, ConstraintLayout layoutRootShow,
      AppCompatTextView switchNormal, TextView tvDiscount, AppCompatTextView tvShareAddVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beMember = beMember;
    this.freeTimeSubTitle = freeTimeSubTitle;
    this.freeTimeTitle = freeTimeTitle;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivBg = ivBg;
    this.layoutRoot = layoutRoot;
    this.layoutRootShow = layoutRootShow;
    this.switchNormal = switchNormal;
    this.tvDiscount = tvDiscount;
    this.tvShareAddVip = tvShareAddVip;
  }

  /**
   * Inflates dialog_free_time_out with the default component; pass attachToRoot false when a
   * dialog or other owner adds the root view later.
   */
  @NonNull
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_free_time_out, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeTimeOutBinding>inflateInternal(inflater, R.layout.dialog_free_time_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned getRoot() view has no layout parameters until it is
   * attached.
   */
  @NonNull
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_free_time_out, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFreeTimeOutBinding>inflateInternal(inflater, R.layout.dialog_free_time_out, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_free_time_out root view instead of creating new views.
   */
  public static DialogFreeTimeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFreeTimeOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFreeTimeOutBinding)bind(component, view, R.layout.dialog_free_time_out);
  }
}
