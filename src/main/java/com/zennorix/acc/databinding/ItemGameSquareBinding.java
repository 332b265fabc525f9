/*
 * Gives typed access to the six views of the item_game_square layout: a corner label, a function
 * button, the description and name texts, and the image inside its card. Callers get the binding
 * through the inflate or bind factories. Every factory passes R.layout.item_game_square to
 * ViewDataBinding, and the shorter ones supply DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.AccView;

public abstract class ItemGameSquareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView corner;

  @NonNull
  public final AccView funBtn;

  @NonNull
  public final AppCompatTextView gameDesc;

  @NonNull
  public final AppCompatImageView gameImg;

  @NonNull
  public final CardView gameImgLayout;

  @NonNull
  public final AppCompatTextView gameName;

  /**
   * Parameters are ordered corner, funBtn, gameDesc, gameImg, gameImgLayout, gameName. Three of
   * them share the AppCompatTextView type, so passing corner, gameDesc and gameName out of order
   * compiles but points each field at the wrong view.
   */
  protected ItemGameSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView corner, AccView funBtn, AppCompatTextView gameDesc,
      AppCompatImageView gameImg, CardView gameImgLayout, AppCompatTextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.corner = corner;
    this.funBtn = funBtn;
    this.gameDesc = gameDesc;
    this.gameImg = gameImg;
    this.gameImgLayout = gameImgLayout;
    this.gameName = gameName;
  }

  @NonNull
  public static ItemGameSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view under root. False only borrows root's layout params.
    return ViewDataBinding.<ItemGameSquareBinding>inflateInternal(inflater, R.layout.item_game_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ItemGameSquareBinding>inflateInternal(inflater, R.layout.item_game_square, null, false, component);
  }

  public static ItemGameSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an item_game_square root view to this type.
    return (ItemGameSquareBinding)bind(component, view, R.layout.item_game_square);
  }
}
