/*
 * Gives typed access to four ImageFilterView children of the skeleton_item_all_game layout: three
 * anchors and funBtn. inflate builds that layout from R.layout.skeleton_item_all_game, under an
 * optional parent or detached, and bind wraps a view that already exists. Both cast the result to
 * this type, and the overloads without a component pass DataBindingUtil's default one.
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

public abstract class SkeletonItemAllGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView anchor1;

  @NonNull
  public final ImageFilterView anchor2;

  @NonNull
  public final ImageFilterView anchor3;

  @NonNull
  public final ImageFilterView funBtn;

  /**
   * Stores the four views in final fields in the order given: anchor1 to anchor3, then funBtn.
   */
  protected SkeletonItemAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView anchor1, ImageFilterView anchor2, ImageFilterView anchor3,
      ImageFilterView funBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.funBtn = funBtn;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static SkeletonItemAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemAllGameBinding>inflateInternal(inflater, R.layout.skeleton_item_all_game, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so it starts detached.
   */
  public static SkeletonItemAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemAllGameBinding>inflateInternal(inflater, R.layout.skeleton_item_all_game, null, false, component);
  }

  /**
   * Uses the default component; the view must come from skeleton_item_all_game for the cast to
   * hold.
   */
  public static SkeletonItemAllGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemAllGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonItemAllGameBinding)bind(component, view, R.layout.skeleton_item_all_game);
  }
}
