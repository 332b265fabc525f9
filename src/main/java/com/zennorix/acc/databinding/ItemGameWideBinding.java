/*
 * Exposes the function button, description, image and name views of the item_game_wide layout. Its
 * factories either inflate that layout or bind an existing root of it. Each one reaches
 * ViewDataBinding with R.layout.item_game_wide, and the non-deprecated ones use DataBindingUtil's
 * default component.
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
import com.zennorix.acc.tools.AccView;

public abstract class ItemGameWideBinding extends ViewDataBinding {
  @NonNull
  public final AccView funBtn;

  @NonNull
  public final AppCompatTextView gameDesc;

  @NonNull
  public final ImageFilterView gameImg;

  @NonNull
  public final AppCompatTextView gameName;

  /**
   * The subclass must pass views in the order funBtn, gameDesc, gameImg, gameName. gameDesc and
   * gameName are both AppCompatTextView, so swapping them goes unnoticed by the compiler.
   */
  protected ItemGameWideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccView funBtn, AppCompatTextView gameDesc, ImageFilterView gameImg,
      AppCompatTextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funBtn = funBtn;
    this.gameDesc = gameDesc;
    this.gameImg = gameImg;
    this.gameName = gameName;
  }

  @NonNull
  public static ItemGameWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach choice as the four-argument overload, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the new view a child of root. False keeps it detached but sized by
    // root's layout params.
    return ViewDataBinding.<ItemGameWideBinding>inflateInternal(inflater, R.layout.item_game_wide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment, so the caller must add the view to a container.
    return ViewDataBinding.<ItemGameWideBinding>inflateInternal(inflater, R.layout.item_game_wide, null, false, component);
  }

  public static ItemGameWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameWideBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_game_wide inflation, so the cast to this type matches.
    return (ItemGameWideBinding)bind(component, view, R.layout.item_game_wide);
  }
}
