/*
 * Holds a single typed field for the ImageFilterView in the item_quick_simple_app layout. It adds
 * static factories that inflate that layout or bind to an existing view tree. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one. A
 * subclass provides the view through the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemQuickSimpleAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView img;

  /**
   * Passes the field count to the base class and stores the image view as given.
   */
  protected ItemQuickSimpleAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemQuickSimpleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickSimpleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_quick_simple_app under root and attaches it there only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemQuickSimpleAppBinding>inflateInternal(inflater, R.layout.item_quick_simple_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickSimpleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickSimpleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach step, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemQuickSimpleAppBinding>inflateInternal(inflater, R.layout.item_quick_simple_app, null, false, component);
  }

  public static ItemQuickSimpleAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickSimpleAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from item_quick_simple_app.
    return (ItemQuickSimpleAppBinding)bind(component, view, R.layout.item_quick_simple_app);
  }
}
