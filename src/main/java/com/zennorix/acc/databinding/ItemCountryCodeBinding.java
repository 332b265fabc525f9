/*
 * Binds the item_country_code layout to a typed object holding seven of its views: a row
 * container, a code icon, a plain view and four text views. Callers either inflate the layout
 * through the static inflate overloads, which all end in the base class's inflateInternal with
 * this layout id, or wrap an existing tree through bind. The views are set once in the constructor
 * and are final, so a binding keeps referring to the tree it was made from.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemName;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Takes the views in alphabetical order of field name, and the subclass must pass them in this
   * same order. The four TextView arguments share a type, so swapping tvCode and tvEnd would still
   * compile but bind the wrong views.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemName, AppCompatImageView ivCode, View tagView, TextView tvCode,
      TextView tvEnd, TextView tvName, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.ivCode = ivCode;
    this.tagView = tagView;
    this.tvCode = tvCode;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View view) {
    // Resolves to the overload below with the default component, which asks the base class for a
    // binding of this layout id and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
