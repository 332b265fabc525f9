/*
 * Gives typed access to the five views of the item_search layout: a game icon, two text views for
 * name and description, a type title and an item view. The static inflate overloads create the
 * layout and bind it, and bind wraps a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default one before delegating. The cast in bind relies on
 * the view having been inflated from item_search.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivGameIcon;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewItem;

  /**
   * Stores the child views in the order the subclass passes them; the fields are final, so a
   * binding keeps the same views for its whole life.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivGameIcon, TextView tvGameDesc, TextView tvGameName, TextView tvTypeTitle,
      View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvTypeTitle = tvTypeTitle;
    this.viewItem = viewItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the root view starts detached and without parent layout
   * parameters.
   */
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
