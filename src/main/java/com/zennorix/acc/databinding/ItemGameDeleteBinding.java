/*
 * Holds the cancel and delete text views of the item_game_delete layout and provides inflate and
 * bind factories for it. The short overloads add DataBindingUtil's default component and hand off
 * to the deprecated ones. Those pass this layout's id to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemGameDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * Both views share one type, so a subclass that swaps the cancel and delete arguments still
   * compiles but wires each field to the wrong view.
   */
  protected ItemGameDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
  }

  @NonNull
  public static ItemGameDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root. False uses root, if not null, only for
    // layout params.
    return ViewDataBinding.<ItemGameDeleteBinding>inflateInternal(inflater, R.layout.item_game_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemGameDeleteBinding>inflateInternal(inflater, R.layout.item_game_delete, null, false, component);
  }

  public static ItemGameDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_game_delete inflation; the binding found or made for it is
    // cast to this type.
    return (ItemGameDeleteBinding)bind(component, view, R.layout.item_game_delete);
  }
}
