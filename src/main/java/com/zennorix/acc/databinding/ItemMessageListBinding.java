/*
 * Exposes the six views of the item_message_list layout as public final fields: a cover
 * ImageFilterView, a dot image, three text views and a line view. Callers set content directly on
 * these fields. The static inflate overloads create the layout and the binding together. bind
 * wraps a view tree that was inflated earlier, for example one kept by a list adapter. Overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivMsgCover;

  @NonNull
  public final AppCompatImageView ivMsgDot;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final View viewLine;

  /**
   * A subclass must supply the views in exactly this parameter order: cover, dot, description,
   * time, title, line. The three TextView arguments share one type, so a wrong order would still
   * compile.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivMsgCover, AppCompatImageView ivMsgDot, TextView tvMsgDesc, TextView tvMsgTime,
      TextView tvMsgTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgCover = ivMsgCover;
    this.ivMsgDot = ivMsgDot;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reads R.layout.item_message_list and, when attachToRoot is true, adds the result to root. A
    // null root gives the layout no parent layout parameters.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned root view
    // is not yet attached to anything.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then casts the binding found for the view's layout
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
