/*
 * Exposes typed references to the views of the dialog_scan_login layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * A concrete subclass finds the views and passes them to the protected constructor, which keeps
 * each in a final field so callers reach views directly instead of through findViewById.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSource;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolsTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvLoginLocation;

  @NonNull
  public final TextView tvLoginNo;

  @NonNull
  public final TextView tvLoginOk;

  @NonNull
  public final TextView tvSource;

  /**
   * ImageFilterView is the ConstraintLayout utils variant of an image view that can round corners
   * and adjust colours.
   */
  @NonNull
  public final ImageFilterView viewBg;

  /**
   * The subclass must pass the views in exactly this order; many share the TextView type, so a
   * swapped pair would still compile but point fields at the wrong widgets.
   */
  protected DialogScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivSource, LinearLayoutCompat layout1,
      LinearLayoutCompat layout2, Toolbar toolBar, TextView toolsTitle, TextView tvAddress,
      TextView tvDevice, TextView tvLoginDevice, TextView tvLoginLocation, TextView tvLoginNo,
      TextView tvLoginOk, TextView tvSource, ImageFilterView viewBg) {
    // The component, root and count of observed fields go to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSource = ivSource;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.toolBar = toolBar;
    this.toolsTitle = toolsTitle;
    this.tvAddress = tvAddress;
    this.tvDevice = tvDevice;
    this.tvLoginDevice = tvLoginDevice;
    this.tvLoginLocation = tvLoginLocation;
    this.tvLoginNo = tvLoginNo;
    this.tvLoginOk = tvLoginOk;
    this.tvSource = tvSource;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_scan_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the type argument assumes
    // dialog_scan_login maps to this class.
    return ViewDataBinding.<DialogScanLoginBinding>inflateInternal(inflater, R.layout.dialog_scan_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_scan_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false match the two-argument overload, so the same detached root
    // results.
    return ViewDataBinding.<DialogScanLoginBinding>inflateInternal(inflater, R.layout.dialog_scan_login, null, false, component);
  }

  public static DialogScanLoginBinding bind(@NonNull View view) {
    // Expects a view whose hierarchy came from dialog_scan_login, because the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (DialogScanLoginBinding)bind(component, view, R.layout.dialog_scan_login);
  }
}
