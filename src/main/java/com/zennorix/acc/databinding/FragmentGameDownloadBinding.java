/*
 * Exposes the Banner and RecyclerView of the fragment_game_download layout and creates the binding
 * either by inflating that layout or by wrapping an existing root view. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those deprecated overloads pass R.layout.fragment_game_download to ViewDataBinding. The two view
 * fields are set once, by a subclass, through the protected constructor.
 */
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

public abstract class FragmentGameDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in this order, banner then recyclerView, together with the count of
   * observable fields for ViewDataBinding.
   */
  protected FragmentGameDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentGameDownloadBinding>inflateInternal(inflater, R.layout.fragment_game_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return ViewDataBinding.<FragmentGameDownloadBinding>inflateInternal(inflater, R.layout.fragment_game_download, null, false, component);
  }

  public static FragmentGameDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind; the view must be the root of a
    // fragment_game_download layout.
    return (FragmentGameDownloadBinding)bind(component, view, R.layout.fragment_game_download);
  }
}
