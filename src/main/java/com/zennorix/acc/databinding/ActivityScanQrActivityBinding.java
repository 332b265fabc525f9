/*
 * Holds the activity_scan_qr_activity layout's toolbar, title text and ZXingView scanner view.
 * Static inflate helpers create the layout and its binding, and bind attaches a binding to a view
 * already inflated from it. The short overloads pass the default DataBindingComponent to the
 * deprecated Object-typed overloads, which do the work through ViewDataBinding using the layout
 * id.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zennorix.acc.R;

public abstract class ActivityScanQrActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolsTitle;

  @NonNull
  public final ZXingView zxingView;

  protected ActivityScanQrActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolBar, TextView toolsTitle, ZXingView zxingView) {
    // The base class is set up with the root and field count before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.toolsTitle = toolsTitle;
    this.zxingView = zxingView;
  }

  @NonNull
  public static ActivityScanQrActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityScanQrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated scanner
    // layout.
    return ViewDataBinding.<ActivityScanQrActivityBinding>inflateInternal(inflater, R.layout.activity_scan_qr_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityScanQrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivityScanQrActivityBinding>inflateInternal(inflater, R.layout.activity_scan_qr_activity, null, false, component);
  }

  public static ActivityScanQrActivityBinding bind(@NonNull View view) {
    // Same default component as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityScanQrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_scan_qr_activity.
    return (ActivityScanQrActivityBinding)bind(component, view, R.layout.activity_scan_qr_activity);
  }
}
