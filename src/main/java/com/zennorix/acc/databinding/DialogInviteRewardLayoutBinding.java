/*
 * Holds typed references to the ten views of the invite reward dialog layout: three
 * AppCompatImageView fields and seven TextView fields, each assigned once in the constructor.
 * Callers get an instance from one of the static inflate overloads, which inflate
 * R.layout.dialog_invite_reward_layout, or from bind, which attaches to a view already inflated
 * from that layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which do the work through ViewDataBinding. A
 * concrete subclass resolves the view objects and hands them to the constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogInviteRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipDaysTip;

  @NonNull
  public final TextView tvVipRewardTip;

  /**
   * Takes the views already resolved by the subclass in a fixed parameter order; swapping two
   * arguments of the same type would still compile but would point a field at the wrong view.
   */
  protected DialogInviteRewardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCenter, AppCompatImageView ivClose,
      AppCompatImageView ivTop, TextView tvConfirm, TextView tvGreat, TextView tvInviteTip,
      TextView tvLookDetail, TextView tvVipDays, TextView tvVipDaysTip, TextView tvVipRewardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvGreat = tvGreat;
    this.tvInviteTip = tvInviteTip;
    this.tvLookDetail = tvLookDetail;
    this.tvVipDays = tvVipDays;
    this.tvVipDaysTip = tvVipDaysTip;
    this.tvVipRewardTip = tvVipRewardTip;
  }

  @NonNull
  public static DialogInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that DataBindingUtil maps to that
    // layout id; the component is passed along to supply binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back detached and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<DialogInviteRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_invite_reward_layout, null, false, component);
  }

  public static DialogInviteRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteRewardLayoutBinding)bind(component, view, R.layout.dialog_invite_reward_layout);
  }
}
