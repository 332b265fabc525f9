/*
 * Declares the typed views of activity_search and its single bindable value, searchVisibility,
 * plus static factories that inflate or attach the layout. The fields are final and set once by
 * the constructor from views a subclass has already found; the variable is held in
 * mSearchVisibility and written by the subclass's setter. inflate and bind route to the library
 * with R.layout.activity_search, which builds the concrete subclass and returns it through this
 * type.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

/**
 * Binding for the game search screen; searchVisibility is its one variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivEditClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewBg;

  /**
   * Null until a value is set through setSearchVisibility or setVariable; it is a Boolean object,
   * so null and false are different states.
   */
  @Bindable
  protected Boolean mSearchVisibility;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etText, AppCompatImageView ivEditClear, RecyclerView recyclerView,
      TextView tvCancel, TextView tvReport, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivEditClear = ivEditClear;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.viewBg = viewBg;
  }

  /**
   * ActivitySearchBindingImpl implements this by storing the value, raising dirty bit 0x1,
   * notifying property id 2 and requesting a rebind.
   */
  public abstract void setSearchVisibility(@Nullable Boolean searchVisibility);

  @Nullable
  public Boolean getSearchVisibility() {
    return mSearchVisibility;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: true adds the tree to root, false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot() wherever it belongs.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, which should be the root of
    // an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
