/*
 * Gives the message screen typed access to its seven views, so it reaches the list, the refresh
 * layout and the net state views without lookups. A subclass passes the views to the constructor,
 * which stores each one in the field of the same name. The static inflate and bind methods all
 * resolve to R.layout.activity_message. They use the default binding component unless one is
 * passed.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennorix.acc.R;

/**
 * Binding for the message list screen, with its refresh layout and network state views.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNetState;

  @NonNull
  public final LinearLayoutCompat layoutNetState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNetReload;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView parameters sit in a row, so swapping them compiles but points tvNetReload,
   * tvNetState or tvTitle at the wrong view.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNetState, LinearLayoutCompat layoutNetState, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvNetReload, TextView tvNetState,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetState = ivNetState;
    this.layoutNetState = layoutNetState;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNetReload = tvNetReload;
    this.tvNetState = tvNetState;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_message, with the default component.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that came from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
