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

/**
 * Binding for dialog_acc_queue exposing its four text views; all fields are final and non-null.
 */
public abstract class DialogAccQueueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ad;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView vip;

  /**
   * _localFieldCount is the count of observed fields in the subclass; the view arguments must come
   * from one inflation of the layout.
   */
  protected DialogAccQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ad, AppCompatTextView cancel, AppCompatTextView count,
      AppCompatTextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.cancel = cancel;
    this.count = count;
    this.vip = vip;
  }

  /**
   * Inflates dialog_acc_queue with the default binding component, attaching to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogAccQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_queue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object so callers avoid the DataBindingComponent type; null means no
    // custom binding adapters.
    return ViewDataBinding.<DialogAccQueueBinding>inflateInternal(inflater, R.layout.dialog_acc_queue, root, attachToRoot, component);
  }

  /**
   * Inflates without parent, so root-element layout params take effect only after attachment.
   */
  @NonNull
  public static DialogAccQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_queue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccQueueBinding>inflateInternal(inflater, R.layout.dialog_acc_queue, null, false, component);
  }

  /**
   * Binds an existing view; it must have been inflated from dialog_acc_queue.
   */
  public static DialogAccQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAccQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because bind selects the binding class by the layout id.
    return (DialogAccQueueBinding)bind(component, view, R.layout.dialog_acc_queue);
  }
}
