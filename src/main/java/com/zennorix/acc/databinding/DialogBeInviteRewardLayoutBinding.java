/*
 * Gives typed access to the eight image and text views of the invite-reward dialog layout, and
 * builds instances of it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_be_invite_reward_layout. bind wraps a view that was already inflated from that
 * layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor.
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

public abstract class DialogBeInviteRewardLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the views the subclass found
   * in the inflated tree.
   */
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
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipDaysTip;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The shown subclass
   * passes 0.
   */
  protected DialogBeInviteRewardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCenter, AppCompatImageView ivClose,
      AppCompatImageView ivTop, TextView tvConfirm, TextView tvGreat, TextView tvInviteTip,
      TextView tvVipDays, TextView tvVipDaysTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvGreat = tvGreat;
    this.tvInviteTip = tvInviteTip;
    this.tvVipDays = tvVipDays;
    this.tvVipDaysTip = tvVipDaysTip;
  }

  /**
   * Inflates using root's layout parameters. attachToRoot decides whether the new view is also
   * added to root.
   */
  @NonNull
  public static DialogBeInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeInviteRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_be_invite_reward_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned view has no container layout
   * parameters applied.
   */
  @NonNull
  public static DialogBeInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBeInviteRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_be_invite_reward_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component. The result is cast
   * to this binding type.
   */
  public static DialogBeInviteRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeInviteRewardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBeInviteRewardLayoutBinding)bind(component, view, R.layout.dialog_be_invite_reward_layout);
  }
}
