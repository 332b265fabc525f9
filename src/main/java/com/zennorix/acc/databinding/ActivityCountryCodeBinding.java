/*
 * Exposes the country-code picker's search, list and letter-index views as final references, which
 * a subclass maps and passes in once through the protected constructor. The static helpers either
 * inflate the activity_country_code layout or bind an already inflated tree of it, always through
 * ViewDataBinding. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated variants that take one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.LetterIndexView;

/**
 * 选择国家区号
 */
public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivEditClear;

  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView recyclerCode;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvLetter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are matched to fields only by position. tvLetter and tvTitle deserve care,
   * because an AppCompatTextView also fits the TextView slot, so swapping them in the subclass
   * call would still compile.
   */
  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivEditClear, LetterIndexView letterIndexView,
      ConstraintLayout llSearch, RecyclerView recyclerCode, Toolbar toolBar,
      AppCompatTextView tvLetter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivEditClear = ivEditClear;
    this.letterIndexView = letterIndexView;
    this.llSearch = llSearch;
    this.recyclerCode = recyclerCode;
    this.toolBar = toolBar;
    this.tvLetter = tvLetter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is true, the inflated tree is added to
    // root straight away and the returned binding's root is that attached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the returned root is attached.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The cast relies on the view having been inflated from
    // activity_country_code.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
