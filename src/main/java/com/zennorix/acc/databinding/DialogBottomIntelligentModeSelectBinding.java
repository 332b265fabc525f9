/*
 * Declares the view handles for the intelligent-mode selection dialog and the static entry points
 * that produce them. Each overload without a component argument supplies DataBindingUtil's default
 * component. Every inflate path ends in inflateInternal with
 * R.layout.dialog_bottom_intelligent_mode_select; the one-argument forms pass a null parent and
 * false for attaching. bind wraps a view already inflated from the same layout. The protected
 * constructor takes every view in field order, so a concrete subclass must resolve all thirteen
 * views before calling it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogBottomIntelligentModeSelectBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so each one refers to a view of a
   * single inflated layout for the binding's whole lifetime.
   */
  @NonNull
  public final CheckBox cbAllMode;

  @NonNull
  public final CheckBox cbSmartMode;

  @NonNull
  public final AppCompatImageView ivAllModeTag;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAllMode;

  @NonNull
  public final TextView tvAllModeDes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSmartMode;

  @NonNull
  public final TextView tvSmartModeDes;

  @NonNull
  public final TextView tvSmartModeRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAllMode;

  @NonNull
  public final View viewSmartMode;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields it tracks;
   * DialogBottomIntelligentModeSelectBindingImpl passes 0. The view arguments are stored
   * unchanged, so a swap in the caller's argument list goes straight into the wrong field.
   */
  protected DialogBottomIntelligentModeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllMode, CheckBox cbSmartMode,
      AppCompatImageView ivAllModeTag, AppCompatImageView ivClose, TextView tvAllMode,
      TextView tvAllModeDes, TextView tvConfirm, TextView tvSmartMode, TextView tvSmartModeDes,
      TextView tvSmartModeRecommend, TextView tvTitle, View viewAllMode, View viewSmartMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllMode = cbAllMode;
    this.cbSmartMode = cbSmartMode;
    this.ivAllModeTag = ivAllModeTag;
    this.ivClose = ivClose;
    this.tvAllMode = tvAllMode;
    this.tvAllModeDes = tvAllModeDes;
    this.tvConfirm = tvConfirm;
    this.tvSmartMode = tvSmartMode;
    this.tvSmartModeDes = tvSmartModeDes;
    this.tvSmartModeRecommend = tvSmartModeRecommend;
    this.tvTitle = tvTitle;
    this.viewAllMode = viewAllMode;
    this.viewSmartMode = viewSmartMode;
  }

  /**
   * The inflated root is added under root only when attachToRoot is true. With false, root only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static DialogBottomIntelligentModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogBottomIntelligentModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomIntelligentModeSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_intelligent_mode_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomIntelligentModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no container to resolve its layout
    // parameters against. The caller attaches the returned root where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogBottomIntelligentModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomIntelligentModeSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_intelligent_mode_select, null, false, component);
  }

  public static DialogBottomIntelligentModeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogBottomIntelligentModeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (DialogBottomIntelligentModeSelectBinding)bind(component, view, R.layout.dialog_bottom_intelligent_mode_select);
  }
}
