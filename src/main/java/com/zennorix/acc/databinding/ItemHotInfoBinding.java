/*
 * Exposes the cover image and the content and title text views of the item_hot_info layout. Its
 * static methods create the binding by inflating the layout or by wrapping an existing root of it.
 * Each call reaches ViewDataBinding's inflateInternal or bind with R.layout.item_hot_info, and the
 * plain overloads use DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemHotInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * tvInfoContent and tvInfoTitle are both TextView, so their argument order is the only thing
   * that keeps content and title apart.
   */
  protected ItemHotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, TextView tvInfoContent, TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the view under root. False only applies root's layout params.
    return ViewDataBinding.<ItemHotInfoBinding>inflateInternal(inflater, R.layout.item_hot_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root has no layout params from a container.
    return ViewDataBinding.<ItemHotInfoBinding>inflateInternal(inflater, R.layout.item_hot_info, null, false, component);
  }

  public static ItemHotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be an item_hot_info root; the binding found for it is cast to this type.
    return (ItemHotInfoBinding)bind(component, view, R.layout.item_hot_info);
  }
}
