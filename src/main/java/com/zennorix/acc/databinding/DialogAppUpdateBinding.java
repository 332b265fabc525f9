/*
 * Holds typed references to the text views and progress bar of the dialog_app_update layout,
 * together with two bindable int properties, type and updateProgress. Subclasses implement the
 * abstract setters, and the getters here only read the protected fields. Creation goes through the
 * inflate and bind overloads, all of which resolve R.layout.dialog_app_update.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvClickNotUpdate;

  @NonNull
  public final TextView tvClickUpdate;

  @NonNull
  public final TextView tvDebugClose;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final ProgressBar viewProgress;

  @Bindable
  protected int mType;

  /**
   * Backs the updateProgress property in the same way as mType. No range check is applied at this
   * level, so any int passes through.
   */
  @Bindable
  protected int mUpdateProgress;

  /**
   * Only views are taken here; the two bindable ints are not constructor arguments and start at
   * Java's default of 0.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersion, TextView tvClickNotUpdate, TextView tvClickUpdate,
      TextView tvDebugClose, TextView tvProgress, TextView tvTitle, TextView tvUpdateContent,
      ProgressBar viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
    this.tvClickNotUpdate = tvClickNotUpdate;
    this.tvClickUpdate = tvClickUpdate;
    this.tvDebugClose = tvDebugClose;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.viewProgress = viewProgress;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new type also triggers.
   */
  public abstract void setType(int type);

  public int getType() {
    // Reads the field as last stored. Before any setter runs, it returns 0.
    return mType;
  }

  /**
   * Abstract for the same reason as setType; the subclass owns how the new value is recorded.
   */
  public abstract void setUpdateProgress(int updateProgress);

  public int getUpdateProgress() {
    return mUpdateProgress;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, through the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_app_update layout, since that layout id drives
    // the lookup.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
