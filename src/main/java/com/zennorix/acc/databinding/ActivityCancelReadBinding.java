/*
 * Holds final references to the cancel-read screen's toolbar, scrolling content, checkbox and next
 * button, each set once by a subclass constructor. Every static inflate and bind helper funnels
 * into ViewDataBinding with the activity_cancel_read layout. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class ActivityCancelReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the views that the subclass found while mapping the layout and stores each one as is.
   * The final fields cannot be reassigned afterwards.
   */
  protected ActivityCancelReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, CheckBox cbPrivacy, NestedScrollView scrollView, Toolbar toolBar,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbPrivacy = cbPrivacy;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityCancelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelReadBinding>inflateInternal(inflater, R.layout.activity_cancel_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root has no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCancelReadBinding>inflateInternal(inflater, R.layout.activity_cancel_read, null, false, component);
  }

  public static ActivityCancelReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_cancel_read and casts whatever binding
    // ViewDataBinding returns to this type.
    return (ActivityCancelReadBinding)bind(component, view, R.layout.activity_cancel_read);
  }
}
