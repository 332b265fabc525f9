/*
 * Binds the item_download_manager layout to a typed object exposing seven views: a check image, a
 * funBtn of the project's AccView type, an image and two texts for a game, a header text and a
 * footer view. Callers get one by inflating the layout through the static inflate overloads or by
 * wrapping an existing tree with bind. Each path ends in a ViewDataBinding call keyed by this
 * layout id, and the result is typed or cast to this class. The fields are final and filled once
 * in the constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.AccView;

public abstract class ItemDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AccView funBtn;

  @NonNull
  public final AppCompatTextView gameDesc;

  @NonNull
  public final ImageFilterView gameImg;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final View itemFoot;

  @NonNull
  public final AppCompatTextView itemHeader;

  /**
   * Arguments follow alphabetical field order. gameDesc, gameName and itemHeader are all
   * AppCompatTextView, so reordering them would compile yet point the fields at the wrong views.
   */
  protected ItemDownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AccView funBtn, AppCompatTextView gameDesc, ImageFilterView gameImg,
      AppCompatTextView gameName, View itemFoot, AppCompatTextView itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.funBtn = funBtn;
    this.gameDesc = gameDesc;
    this.gameImg = gameImg;
    this.gameName = gameName;
    this.itemFoot = itemFoot;
    this.itemHeader = itemHeader;
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadManagerBinding>inflateInternal(inflater, R.layout.item_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates without a parent, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadManagerBinding>inflateInternal(inflater, R.layout.item_download_manager, null, false, component);
  }

  @NonNull
  public static ItemDownloadManagerBinding bind(@NonNull View view) {
    // Reuses a view tree that already exists instead of inflating a new one, and passes the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadManagerBinding)bind(component, view, R.layout.item_download_manager);
  }
}
