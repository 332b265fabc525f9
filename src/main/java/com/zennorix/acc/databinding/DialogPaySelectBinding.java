/*
 * Keeps references to the five views of the pay select dialog layout: an ok text, a close image, a
 * RecyclerView, a plain View named topLine and a title text. The static inflate overloads build
 * the tree from R.layout.dialog_pay_select, and bind wraps a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component to the
 * deprecated variants, which call into ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class DialogPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * topLine is typed only as View, so whatever widget the layout uses there is reachable only
   * through the View API.
   */
  protected DialogPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, AppCompatImageView ivClose, RecyclerView recyclerView, View topLine,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root for the caller to place.
    return ViewDataBinding.<DialogPaySelectBinding>inflateInternal(inflater, R.layout.dialog_pay_select, null, false, component);
  }

  public static DialogPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the bound result to this type.
    return (DialogPaySelectBinding)bind(component, view, R.layout.dialog_pay_select);
  }
}
