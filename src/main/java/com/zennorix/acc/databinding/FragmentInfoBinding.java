/*
 * Holds typed references to the views of the fragment_info layout: a Banner, a RecyclerView, a
 * SmartRefreshLayout, an AppCompatImageView, a LinearLayoutCompat and three TextViews. It offers
 * static factories that inflate that layout or bind an existing root. Factories without a
 * component add DataBindingUtil's default component and delegate to the deprecated ones, which are
 * the only ones that pass R.layout.fragment_info to ViewDataBinding. A concrete subclass assigns
 * the view fields once, through the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivNetState;

  @NonNull
  public final LinearLayoutCompat layoutNetState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNetReload;

  @NonNull
  public final TextView tvNetState;

  /**
   * Subclasses must supply the views in this order. tvInfo, tvNetReload and tvNetState are all
   * TextView, so mixing them up would compile but wire the wrong views.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView ivNetState, LinearLayoutCompat layoutNetState,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvInfo,
      TextView tvNetReload, TextView tvNetState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivNetState = ivNetState;
    this.layoutNetState = layoutNetState;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInfo = tvInfo;
    this.tvNetReload = tvNetReload;
    this.tvNetState = tvNetState;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins the parent; with false, the parent only
    // shapes the root's layout params.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, bind carries no @NonNull marker on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind; the view must be the root of a fragment_info
    // layout.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
