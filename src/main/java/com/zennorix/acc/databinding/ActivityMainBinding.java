/*
 * Gives the main screen typed access to its thirteen views and carries one variable, loginUtils. A
 * subclass passes the views to the constructor in its parameter order and implements
 * setLoginUtils; getLoginUtils hands back the stored value. The static inflate and bind methods
 * all resolve to R.layout.activity_main, using the default binding component unless one is given.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zennorix.acc.R;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.tools.MainTabView;

/**
 * Binding for the main screen: top bar, language picker, fragment container and tab bar;
 * loginUtils is its one variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downloadCount;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView ivAvAccTag;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivServices;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat layoutSelectLanguage;

  @NonNull
  public final ConstraintLayout layoutUserTab;

  @NonNull
  public final MainTabView tabView;

  @NonNull
  public final TextView tvAvAccTitle;

  @NonNull
  public final TextView tvLanguage;

  @Bindable
  protected LoginUtils mLoginUtils;

  /**
   * Each view goes into the field of the same name. Six image view parameters sit in a row, so
   * swapped arguments would compile yet bind fields to the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downloadCount, FragmentContainerView fragmentContainerView,
      AppCompatImageView ivAvAccTag, AppCompatImageView ivBg, AppCompatImageView ivDownload,
      AppCompatImageView ivSearch, AppCompatImageView ivServices, AppCompatImageView ivUser,
      LinearLayoutCompat layoutSelectLanguage, ConstraintLayout layoutUserTab, MainTabView tabView,
      TextView tvAvAccTitle, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCount = downloadCount;
    this.fragmentContainerView = fragmentContainerView;
    this.ivAvAccTag = ivAvAccTag;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.ivServices = ivServices;
    this.ivUser = ivUser;
    this.layoutSelectLanguage = layoutSelectLanguage;
    this.layoutUserTab = layoutUserTab;
    this.tabView = tabView;
    this.tvAvAccTitle = tvAvAccTitle;
    this.tvLanguage = tvLanguage;
  }

  /**
   * The concrete binding implements this; getLoginUtils returns null until a value has been
   * stored.
   */
  public abstract void setLoginUtils(@Nullable LoginUtils loginUtils);

  @Nullable
  public LoginUtils getLoginUtils() {
    return mLoginUtils;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's layout_ attributes are not applied as layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; uses the default binding component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
