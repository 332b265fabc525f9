/*
 * Exposes three views of the dialog_common_popup layout, along with the static inflate and bind
 * entry points for it. Calls without a component use DataBindingUtil's default component and end
 * in inflateInternal or the base bind with R.layout.dialog_common_popup. The inflate form taking
 * only an inflater creates the view with no parent and does not attach it. The handles are fixed
 * once in the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogCommonPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActivity;

  /**
   * ivClose is typed as a plain View, so callers get only View methods from it, whatever widget
   * the layout uses.
   */
  @NonNull
  public final View ivClose;

  /**
   * In DialogCommonPopupBindingImpl, this field receives slot 0, which is the layout's root view,
   * not a child.
   */
  @NonNull
  public final LinearLayoutCompat layoutTips;

  protected DialogCommonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActivity, View ivClose, LinearLayoutCompat layoutTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.ivClose = ivClose;
    this.layoutTips = layoutTips;
  }

  /**
   * Uses the default component; the inflated root joins root only when attachToRoot is true.
   */
  @NonNull
  public static DialogCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonPopupBinding>inflateInternal(inflater, R.layout.dialog_common_popup, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonPopupBinding>inflateInternal(inflater, R.layout.dialog_common_popup, null, false, component);
  }

  public static DialogCommonPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogCommonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this layout's binding type.
    return (DialogCommonPopupBinding)bind(component, view, R.layout.dialog_common_popup);
  }
}
