/*
 * Binds the item_debug_apps layout to a typed object exposing an icon image and five text views
 * for a name, package name, package path and version values. The inflate overloads build the tree
 * from this layout, and the bind overloads wrap an existing one. The non-deprecated forms supply
 * the library's default component and delegate to the deprecated forms, which call into
 * ViewDataBinding with the layout id.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemDebugAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePath;

  @NonNull
  public final AppCompatTextView versionCode;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * Five of the six view arguments share the AppCompatTextView type, so callers must keep this
   * exact order. Swapping versionCode and versionName, for example, would compile and bind the
   * wrong labels.
   */
  protected ItemDebugAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView icon, AppCompatTextView name, AppCompatTextView packageName,
      AppCompatTextView packagePath, AppCompatTextView versionCode, AppCompatTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.packageName = packageName;
    this.packagePath = packagePath;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @NonNull
  public static ItemDebugAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, root is only used to
    // build layout params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemDebugAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebugAppsBinding>inflateInternal(inflater, R.layout.item_debug_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebugAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemDebugAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no parent-derived
    // layout params.
    return ViewDataBinding.<ItemDebugAppsBinding>inflateInternal(inflater, R.layout.item_debug_apps, null, false, component);
  }

  @NonNull
  public static ItemDebugAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemDebugAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebugAppsBinding)bind(component, view, R.layout.item_debug_apps);
  }
}
