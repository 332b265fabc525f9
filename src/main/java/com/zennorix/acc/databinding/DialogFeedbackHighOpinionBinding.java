/*
 * Holds the ten view handles of the dialog_feedback_high_opinion layout and the static ways to
 * create or attach to that layout. Overloads without a component pass DataBindingUtil's default
 * component. Inflation reaches inflateInternal with the layout id, and bind casts the result of
 * the base bind for an already inflated view. Fields are final and filled only by the protected
 * constructor, so their values depend entirely on the argument order a subclass uses.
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

public abstract class DialogFeedbackHighOpinionBinding extends ViewDataBinding {
  /**
   * ivBg is the only image handle; the other nine fields are TextViews.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvAccDescribe;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetFriend;

  @NonNull
  public final TextView tvGetFriendNum;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each argument in the field of the same name. _localFieldCount goes to the base class,
   * which uses it as the number of observable fields to track.
   */
  protected DialogFeedbackHighOpinionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBg, TextView tvAccDescribe, TextView tvAccTitle,
      TextView tvClose, TextView tvGet, TextView tvGetFriend, TextView tvGetFriendNum,
      TextView tvGetNum, TextView tvShare, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvAccDescribe = tvAccDescribe;
    this.tvAccTitle = tvAccTitle;
    this.tvClose = tvClose;
    this.tvGet = tvGet;
    this.tvGetFriend = tvGetFriend;
    this.tvGetFriendNum = tvGetFriendNum;
    this.tvGetNum = tvGetNum;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogFeedbackHighOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only if attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogFeedbackHighOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackHighOpinionBinding>inflateInternal(inflater, R.layout.dialog_feedback_high_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackHighOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogFeedbackHighOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackHighOpinionBinding>inflateInternal(inflater, R.layout.dialog_feedback_high_opinion, null, false, component);
  }

  public static DialogFeedbackHighOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogFeedbackHighOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a general ViewDataBinding, hence the cast to this layout's type.
    return (DialogFeedbackHighOpinionBinding)bind(component, view, R.layout.dialog_feedback_high_opinion);
  }
}
