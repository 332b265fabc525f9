/*
 * Exposes five views of the dialog_bottom_game_update layout: three AppCompatTextView fields, an
 * AppCompatImageView and an ImageFilterView. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal, or bind a view already inflated from it. When no component is
 * passed, they use DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands
 * them to the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogBottomGameUpdateBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so they refer to the same views for
   * the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView acc;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageFilterView gameIcon;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView update;

  /**
   * The parameter order matches the alphabetical field order, which the subclass must follow when
   * it passes its slots.
   */
  protected DialogBottomGameUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView acc, AppCompatImageView close,
      ImageFilterView gameIcon, AppCompatTextView hint, AppCompatTextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acc = acc;
    this.close = close;
    this.gameIcon = gameIcon;
    this.hint = hint;
    this.update = update;
  }

  /**
   * Inflates with root's layout parameters. The view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogBottomGameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomGameUpdateBinding>inflateInternal(inflater, R.layout.dialog_bottom_game_update, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false in the overload it reaches.
   */
  @NonNull
  public static DialogBottomGameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomGameUpdateBinding>inflateInternal(inflater, R.layout.dialog_bottom_game_update, null, false, component);
  }

  /**
   * Wraps an existing view of dialog_bottom_game_update with the default component and casts the
   * result to this type.
   */
  public static DialogBottomGameUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGameUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomGameUpdateBinding)bind(component, view, R.layout.dialog_bottom_game_update);
  }
}
