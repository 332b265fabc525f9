/*
 * Binds the two views of the item_quick_app layout, an ImageFilterView for the image and an
 * AppCompatTextView for the name, to typed fields. Static inflate overloads create the layout and
 * its binding. bind attaches a binding to a view tree that was inflated elsewhere. Overloads
 * without a component use DataBindingUtil's default component and delegate to the component-taking
 * ones.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemQuickAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView appImg;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * A subclass passes the image view first and the text view second. The two differ in type, so a
   * swapped order fails to compile.
   */
  protected ItemQuickAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView appImg, AppCompatTextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImg = appImg;
    this.appName = appName;
  }

  @NonNull
  public static ItemQuickAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_quick_app under root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemQuickAppBinding>inflateInternal(inflater, R.layout.item_quick_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach step, so the returned root view has no parent yet.
    return ViewDataBinding.<ItemQuickAppBinding>inflateInternal(inflater, R.layout.item_quick_app, null, false, component);
  }

  public static ItemQuickAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_quick_app for the cast to succeed.
    return (ItemQuickAppBinding)bind(component, view, R.layout.item_quick_app);
  }
}
