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

/**
 * Binding for item_banner_text, whose only view exposed to code is the text view tvBannerText.
 */
public abstract class ItemBannerTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBannerText;

  /**
   * The text view is passed in already resolved and stays fixed for the life of the binding.
   */
  protected ItemBannerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBannerText = tvBannerText;
  }

  @NonNull
  public static ItemBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_banner_text; the component stays typed as Object for older callers.
    return ViewDataBinding.<ItemBannerTextBinding>inflateInternal(inflater, R.layout.item_banner_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller must attach it to a parent.
    return ViewDataBinding.<ItemBannerTextBinding>inflateInternal(inflater, R.layout.item_banner_text, null, false, component);
  }

  @NonNull
  public static ItemBannerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemBannerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_banner_text.
    return (ItemBannerTextBinding)bind(component, view, R.layout.item_banner_text);
  }
}
