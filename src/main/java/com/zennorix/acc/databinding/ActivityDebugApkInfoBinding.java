/*
 * Wraps the activity_debug_apk_info layout, whose only exposed view is a RecyclerView reference
 * set once by the constructor. The static inflate and bind helpers hand the layout id to
 * ViewDataBinding, with the short forms adding the default binding component.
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

public abstract class ActivityDebugApkInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infoList;

  /**
   * Takes the single list view a subclass mapped and keeps it in the final infoList field.
   */
  protected ActivityDebugApkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoList = infoList;
  }

  @NonNull
  public static ActivityDebugApkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugApkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugApkInfoBinding>inflateInternal(inflater, R.layout.activity_debug_apk_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugApkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugApkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityDebugApkInfoBinding>inflateInternal(inflater, R.layout.activity_debug_apk_info, null, false, component);
  }

  public static ActivityDebugApkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugApkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type. The view has to come from
    // activity_debug_apk_info for the cast to hold.
    return (ActivityDebugApkInfoBinding)bind(component, view, R.layout.activity_debug_apk_info);
  }
}
