/*
 * Holds the check image, description text, divider view and title text of the item_gohome_channel
 * layout. The static factories return a binding either by inflating this layout or by binding a
 * root view already inflated from it. All overloads pass this layout's id to ViewDataBinding, the
 * short ones with DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemGohomeChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The order is check, desc, div, title. desc and title share a type, so the caller must keep
   * them apart by position.
   */
  protected ItemGohomeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatTextView desc, View div, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.desc = desc;
    this.div = div;
    this.title = title;
  }

  @NonNull
  public static ItemGohomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGohomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False takes only root's layout params, or
    // none when root is null.
    return ViewDataBinding.<ItemGohomeChannelBinding>inflateInternal(inflater, R.layout.item_gohome_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGohomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGohomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated parentless and unattached.
    return ViewDataBinding.<ItemGohomeChannelBinding>inflateInternal(inflater, R.layout.item_gohome_channel, null, false, component);
  }

  public static ItemGohomeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGohomeChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of an item_gohome_channel inflation, casting its
    // binding to this type.
    return (ItemGohomeChannelBinding)bind(component, view, R.layout.item_gohome_channel);
  }
}
