/*
 * Holds typed references to the views of dialog_setting_language: three parallel sets of an image
 * view, a text view, a title text view and a plain View, each set suffixed Cn, En or Tw. Static
 * factories inflate that layout or attach to an existing view of it; overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass locates the views and
 * hands them to the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogSettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCn;

  @NonNull
  public final AppCompatImageView ivEn;

  @NonNull
  public final AppCompatImageView ivTw;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvCnTitle;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvEnTitle;

  @NonNull
  public final TextView tvTw;

  @NonNull
  public final TextView tvTwTitle;

  /**
   * viewCn, viewEn and viewTw are typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewCn;

  @NonNull
  public final View viewEn;

  @NonNull
  public final View viewTw;

  /**
   * Twelve views arrive in a fixed order the subclass must follow; nine of them share a type with
   * a neighbour, so a swap would compile yet bind the wrong view.
   */
  protected DialogSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCn, AppCompatImageView ivEn, AppCompatImageView ivTw, TextView tvCn,
      TextView tvCnTitle, TextView tvEn, TextView tvEnTitle, TextView tvTw, TextView tvTwTitle,
      View viewCn, View viewEn, View viewTw) {
    // The parent receives the component, root and count of observed fields before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCn = ivCn;
    this.ivEn = ivEn;
    this.ivTw = ivTw;
    this.tvCn = tvCn;
    this.tvCnTitle = tvCnTitle;
    this.tvEn = tvEn;
    this.tvEnTitle = tvEnTitle;
    this.tvTw = tvTw;
    this.tvTwTitle = tvTwTitle;
    this.viewCn = viewCn;
    this.viewEn = viewEn;
    this.viewTw = viewTw;
  }

  @NonNull
  public static DialogSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the result to root, false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_setting_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the type argument assumes
    // dialog_setting_language maps to this one.
    return ViewDataBinding.<DialogSettingLanguageBinding>inflateInternal(inflater, R.layout.dialog_setting_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_setting_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false return a root that is attached to no parent and has no layout parameters from
    // one.
    return ViewDataBinding.<DialogSettingLanguageBinding>inflateInternal(inflater, R.layout.dialog_setting_language, null, false, component);
  }

  public static DialogSettingLanguageBinding bind(@NonNull View view) {
    // The view must come from dialog_setting_language, since the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (DialogSettingLanguageBinding)bind(component, view, R.layout.dialog_setting_language);
  }
}
