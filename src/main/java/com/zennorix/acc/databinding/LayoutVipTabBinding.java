/*
 * Gives typed access to eight views of the layout_vip_tab layout, split into a left set and a
 * right set. Each side has an anchor view, a background view, a content text and a title text.
 * inflate builds the layout from R.layout.layout_vip_tab under an optional parent or detached, and
 * bind wraps a view that already exists. Both cast the result to this type, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class LayoutVipTabBinding extends ViewDataBinding {
  @NonNull
  public final View anchorLeft;

  @NonNull
  public final View anchorRight;

  @NonNull
  public final View bgLeft;

  @NonNull
  public final View bgRight;

  @NonNull
  public final TextView tvTabContentLeft;

  @NonNull
  public final TextView tvTabContentRight;

  @NonNull
  public final TextView tvTabTitleLeft;

  @NonNull
  public final TextView tvTabTitleRight;

  /**
   * Takes the four plain views first and the four text views after, left before right in each
   * pair, and stores each in a final field.
   */
  protected LayoutVipTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorLeft, View anchorRight, View bgLeft, View bgRight, TextView tvTabContentLeft,
      TextView tvTabContentRight, TextView tvTabTitleLeft, TextView tvTabTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLeft = anchorLeft;
    this.anchorRight = anchorRight;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.tvTabContentLeft = tvTabContentLeft;
    this.tvTabContentRight = tvTabContentRight;
    this.tvTabTitleLeft = tvTabTitleLeft;
    this.tvTabTitleRight = tvTabTitleRight;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only lends layout
   * parameters.
   */
  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipTabBinding>inflateInternal(inflater, R.layout.layout_vip_tab, root, attachToRoot, component);
  }

  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipTabBinding>inflateInternal(inflater, R.layout.layout_vip_tab, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from layout_vip_tab.
   */
  public static LayoutVipTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipTabBinding)bind(component, view, R.layout.layout_vip_tab);
  }
}
