package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_acc_download that exposes a Banner and a RecyclerView. Both
 * references are final and set once in the constructor.
 */
public abstract class FragmentAccDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Banner comes first and the RecyclerView second. The implementation passes them by
   * position, so the order must match.
   */
  protected FragmentAccDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAccDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acc_download, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccDownloadBinding>inflateInternal(inflater, R.layout.fragment_acc_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root without container layout params.
   */
  @NonNull
  public static FragmentAccDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acc_download, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccDownloadBinding>inflateInternal(inflater, R.layout.fragment_acc_download, null, false, component);
  }

  /**
   * Binds an existing fragment_acc_download view. Any other layout makes the cast below throw.
   */
  public static FragmentAccDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccDownloadBinding)bind(component, view, R.layout.fragment_acc_download);
  }
}
