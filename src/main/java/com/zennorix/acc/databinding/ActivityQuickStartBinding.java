/*
 * Holds the activity_quick_start layout's two RecyclerViews, named for installed and not-installed
 * apps, plus its toolbar and title. Callers get an instance from a static inflate method, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. Each
 * non-deprecated helper adds DataBindingUtil's default component and forwards to its deprecated
 * Object-typed twin, which calls ViewDataBinding with the layout id.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class ActivityQuickStartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView installApps;

  @NonNull
  public final RecyclerView notInstallApps;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  protected ActivityQuickStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView installApps, RecyclerView notInstallApps, Toolbar toolBar, TextView tvTitle) {
    // The base constructor receives the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.installApps = installApps;
    this.notInstallApps = notInstallApps;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast assumes R.layout.activity_quick_start maps to this binding class.
    return ViewDataBinding.<ActivityQuickStartBinding>inflateInternal(inflater, R.layout.activity_quick_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivityQuickStartBinding>inflateInternal(inflater, R.layout.activity_quick_start, null, false, component);
  }

  public static ActivityQuickStartBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQuickStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_quick_start layout.
    return (ActivityQuickStartBinding)bind(component, view, R.layout.activity_quick_start);
  }
}
