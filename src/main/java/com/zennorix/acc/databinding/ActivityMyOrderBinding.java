/*
 * Holds the activity_my_order layout's views: a toolbar and title, a RecyclerView, a
 * SmartRefreshLayout, and an image, container and text named for a net state. Static inflate
 * helpers create the layout and its binding, and bind wraps a view already inflated from it. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated
 * Object-typed ones, which call ViewDataBinding with the layout id. Every field is final and set
 * once in the protected constructor, whose parameter order subclasses must follow.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNetState;

  @NonNull
  public final LinearLayoutCompat layoutNetState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNetState, LinearLayoutCompat layoutNetState, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolBar, TextView tvNetState,
      TextView tvTitle) {
    // The base class is built first so the root view and field count are in place before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and cannot be replaced later, so pointing at a
    // different view needs a new binding.
    this.ivNetState = ivNetState;
    this.layoutNetState = layoutNetState;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
    this.tvNetState = tvNetState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_order under root and returns its binding; when attachToRoot is
    // false, root only provides layout parameters.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are not applied, and the
    // caller must attach the root view itself.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // Same default component as the inflate helpers, so inflated and bound instances use the same
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_order layout for this cast to hold.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
