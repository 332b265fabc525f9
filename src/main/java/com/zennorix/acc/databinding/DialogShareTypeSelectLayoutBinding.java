/*
 * Gives typed access to the views of dialog_share_type_select_layout, among them a RecyclerView
 * and a title text, plus factories that inflate the layout or bind to an existing view of it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that call inflateInternal or bind with the layout id. The protected constructor stores
 * the views found by the subclass.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class DialogShareTypeSelectLayoutBinding extends ViewDataBinding {
  /**
   * ivClose is typed as a plain View, so only View methods are usable without a cast.
   */
  @NonNull
  public final View ivClose;

  /**
   * layoutRoot is the layout's top-level view; the subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final ConstraintLayout layoutRootShow;

  /**
   * No adapter is attached here; the list stays empty until a caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five views come in a fixed order; keeping it matched with the subclass's call keeps each field
   * on its intended view.
   */
  protected DialogShareTypeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivClose, LinearLayoutCompat layoutRoot,
      ConstraintLayout layoutRootShow, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.layoutRootShow = layoutRootShow;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_type_select_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class; the type argument relies on that id mapping to this
    // class.
    return ViewDataBinding.<DialogShareTypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_type_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_type_select_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no container layout parameters.
    return ViewDataBinding.<DialogShareTypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_type_select_layout, null, false, component);
  }

  public static DialogShareTypeSelectLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_share_type_select_layout, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogShareTypeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (DialogShareTypeSelectLayoutBinding)bind(component, view, R.layout.dialog_share_type_select_layout);
  }
}
