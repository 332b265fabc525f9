/*
 * Gives typed access to the icon and name views of the item_share_dialog_layout layout. inflate
 * creates the layout under a given parent or detached, and bind attaches to a view that already
 * exists. Both paths end in a cast to this type, so the view must come from
 * R.layout.item_share_dialog_layout. The overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemShareDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the icon and name views passed in by the subclass; both fields are final.
   */
  protected ItemShareDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * root lends layout parameters; attachToRoot true adds the new view to it, and false leaves
   * adding it to the caller.
   */
  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareDialogLayoutBinding>inflateInternal(inflater, R.layout.item_share_dialog_layout, root, attachToRoot, component);
  }

  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareDialogLayoutBinding>inflateInternal(inflater, R.layout.item_share_dialog_layout, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from item_share_dialog_layout for
   * the cast to succeed.
   */
  public static ItemShareDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareDialogLayoutBinding)bind(component, view, R.layout.item_share_dialog_layout);
  }
}
