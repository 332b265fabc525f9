/*
 * Gives typed, non-null access to three views of the dialog_go_home_channel layout: a
 * RecyclerView, a close image and a submit text view. The inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_go_home_channel.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the three views once through the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class DialogGoHomeChannelBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller has to attach
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView channel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView tvSubmit;

  protected DialogGoHomeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channel, AppCompatImageView close, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.close = close;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Inflates with the default component; with attachToRoot true the view tree is added to root at
   * once.
   */
  @NonNull
  public static DialogGoHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_go_home_channel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogGoHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoHomeChannelBinding>inflateInternal(inflater, R.layout.dialog_go_home_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static DialogGoHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_go_home_channel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogGoHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoHomeChannelBinding>inflateInternal(inflater, R.layout.dialog_go_home_channel, null, false, component);
  }

  /**
   * Binds a view that is already the root of an inflated dialog_go_home_channel layout.
   */
  public static DialogGoHomeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogGoHomeChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoHomeChannelBinding)bind(component, view, R.layout.dialog_go_home_channel);
  }
}
