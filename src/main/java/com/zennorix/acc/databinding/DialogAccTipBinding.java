/*
 * Gives typed access to four text views of the dialog_acc_tip layout, plus static entry points
 * that create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_acc_tip, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogAccTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView positive;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views arrive already looked up and
   * cast by the subclass, and are kept in final fields for the binding's lifetime.
   */
  protected DialogAccTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView positive, AppCompatTextView tvContent, AppCompatTextView tvTips,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must attach the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccTipBinding>inflateInternal(inflater, R.layout.dialog_acc_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, through the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccTipBinding>inflateInternal(inflater, R.layout.dialog_acc_tip, null, false, component);
  }

  public static DialogAccTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAccTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_acc_tip layout, since that layout id is what
    // the lookup uses.
    return (DialogAccTipBinding)bind(component, view, R.layout.dialog_acc_tip);
  }
}
