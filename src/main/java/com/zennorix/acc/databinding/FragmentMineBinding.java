/*
 * Declares typed references to twenty views of the fragment_mine layout together with one bindable
 * LoginUtils variable, and provides static factories that inflate the layout or attach to an
 * existing root. A concrete subclass sets up the views through the protected constructor and the
 * variable through setLoginUtils; callers read the views from the public final fields. Overloads
 * without a component resolve DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions. Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.zennorix.acc.login.LoginUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * groupDefaultTitle and groupMemberTitle are ConstraintLayout Group helpers, so a visibility set
   * on one applies to each view the group references.
   */
  @NonNull
  public final Group groupDefaultTitle;

  @NonNull
  public final Group groupMemberTitle;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMemberIcon;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivNoticeDot;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEditText;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipText;

  /**
   * Null until setLoginUtils stores a value.
   */
  @Bindable
  protected LoginUtils mLoginUtils;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * FragmentMineBindingImpl passes 1 for the login-state LiveData.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDefaultTitle, Group groupMemberTitle, AppCompatImageView ivBg,
      AppCompatImageView ivEdit, AppCompatImageView ivMemberIcon, AppCompatImageView ivNotice,
      AppCompatImageView ivNoticeDot, AppCompatImageView ivScan, AppCompatImageView ivUser,
      AppCompatImageView ivVipBg, AppCompatImageView ivVipIcon, ConstraintLayout layoutVip,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvEditText,
      TextView tvMemberTitle, TextView tvRenew, TextView tvUsername, TextView tvVipDes,
      TextView tvVipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDefaultTitle = groupDefaultTitle;
    this.groupMemberTitle = groupMemberTitle;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivMemberIcon = ivMemberIcon;
    this.ivNotice = ivNotice;
    this.ivNoticeDot = ivNoticeDot;
    this.ivScan = ivScan;
    this.ivUser = ivUser;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.layoutVip = layoutVip;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEditText = tvEditText;
    this.tvMemberTitle = tvMemberTitle;
    this.tvRenew = tvRenew;
    this.tvUsername = tvUsername;
    this.tvVipDes = tvVipDes;
    this.tvVipText = tvVipText;
  }

  /**
   * In FragmentMineBindingImpl, setVariable with id 1 also ends up here.
   */
  public abstract void setLoginUtils(@Nullable LoginUtils loginUtils);

  @Nullable
  public LoginUtils getLoginUtils() {
    // Returns whatever setLoginUtils last stored, or null.
    return mLoginUtils;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
