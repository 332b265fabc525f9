/*
 * Exposes typed references to the views of fragment_acc, a DslTabLayout, a ViewPager2 and two text
 * views, plus static factories that inflate that layout or attach to an existing view of it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to those
 * calling ViewDataBinding.inflateInternal or bind with the layout id. A subclass passes the
 * located views to the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zennorix.acc.R;

public abstract class FragmentAccBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDownloadTab;

  /**
   * DslTabLayout comes from the com.angcyo.tablayout library; nothing in this class links it to
   * viewPager2.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvToChina;

  /**
   * ViewPager2 shows no pages until an adapter is set, and none is set here.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * appDownloadTab and tvToChina are both TextViews, so swapping them in the subclass's call would
   * still compile.
   */
  protected FragmentAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDownloadTab, DslTabLayout tabLayout, TextView tvToChina, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDownloadTab = appDownloadTab;
    this.tabLayout = tabLayout;
    this.tvToChina = tvToChina;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the type argument assumes fragment_acc maps to
    // it.
    return ViewDataBinding.<FragmentAccBinding>inflateInternal(inflater, R.layout.fragment_acc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false return a root with no parent and no container layout parameters.
    return ViewDataBinding.<FragmentAccBinding>inflateInternal(inflater, R.layout.fragment_acc, null, false, component);
  }

  public static FragmentAccBinding bind(@NonNull View view) {
    // The view must come from fragment_acc, since the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (FragmentAccBinding)bind(component, view, R.layout.fragment_acc);
  }
}
