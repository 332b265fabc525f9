/*
 * Exposes the download-manager screen's views as final references that a subclass maps and passes
 * in once. They cover the list, an edit panel with its select-all and delete controls, an
 * empty-state group, and the toolbar with its edit control. The static helpers inflate or bind the
 * activity_download_manager layout through ViewDataBinding, and the overloads without a component
 * supply DataBindingUtil's default one.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class ActivityDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final RecyclerView downloadRecyclerView;

  @NonNull
  public final ConstraintLayout editPanel;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView selectAll;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEdit;

  /**
   * Views are bound to fields only by position. delete, emptyText and selectAll are all
   * AppCompatTextView, and editPanel and emptyLayout are both ConstraintLayout. Swapping any of
   * them in the subclass call would compile while binding the wrong view.
   */
  protected ActivityDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView delete, RecyclerView downloadRecyclerView,
      ConstraintLayout editPanel, AppCompatImageView emptyImg, ConstraintLayout emptyLayout,
      AppCompatTextView emptyText, AppCompatTextView selectAll, Toolbar toolBar, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.downloadRecyclerView = downloadRecyclerView;
    this.editPanel = editPanel;
    this.emptyImg = emptyImg;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.selectAll = selectAll;
    this.toolBar = toolBar;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the caller's parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding created always comes from
    // activity_download_manager.
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, null, false, component);
  }

  public static ActivityDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view. The view should be the root of an
    // activity_download_manager tree for this to hold.
    return (ActivityDownloadManagerBinding)bind(component, view, R.layout.activity_download_manager);
  }
}
