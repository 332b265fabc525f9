/*
 * Holds typed references to the views of the fragment_acc_home layout and offers static factories
 * that create the binding by inflating that layout or by wrapping a view that was already
 * inflated. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart. Only those deprecated overloads
 * call into ViewDataBinding with R.layout.fragment_acc_home. The class is abstract: a concrete
 * subclass such as FragmentAccHomeBindingImpl locates each view in the inflated tree and fills the
 * fields once, through the protected constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zennorix.acc.R;
import com.zennorix.acc.tools.BarrageView;
import com.youth.banner.Banner;

public abstract class FragmentAccHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView InnerText;

  @NonNull
  public final ConstraintLayout accLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final AppCompatImageView beMemberIcon;

  @NonNull
  public final AppCompatTextView beMemberText;

  @NonNull
  public final ConstraintLayout csFreeTime;

  @NonNull
  public final ConstraintLayout csInvite;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final AppCompatTextView freeMemberTime;

  @NonNull
  public final AppCompatImageView innerBtn;

  @NonNull
  public final AppCompatImageView innerIcon;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRight2;

  @NonNull
  public final LottieAnimationView ivCenterAnim;

  @NonNull
  public final AppCompatImageView ivSelectNodeTag;

  @NonNull
  public final LinearLayoutCompat layoutBanner;

  @NonNull
  public final ConstraintLayout layoutSelectAccCity;

  @NonNull
  public final LinearLayout llAccMode;

  @NonNull
  public final LinearLayout llNormalProblem;

  @NonNull
  public final AppCompatImageView outsideProgress;

  @NonNull
  public final AppCompatTextView quickAppsName;

  @NonNull
  public final AppCompatTextView quickDesc;

  @NonNull
  public final LinearLayoutCompat quickStartLayout;

  @NonNull
  public final AppCompatImageView quickStartMore;

  @NonNull
  public final RecyclerView quickStartRecyclerView;

  @NonNull
  public final TextView tvAccMode;

  @NonNull
  public final AppCompatTextView tvFreeTimeTipTitle;

  @NonNull
  public final AppCompatTextView tvGoInvite;

  @NonNull
  public final TextView tvNormalProblem;

  @NonNull
  public final AppCompatTextView tvSelectNodeTitle;

  @NonNull
  public final AppCompatTextView tvSelectNodeValue;

  @NonNull
  public final AppCompatTextView tvVipTimeTipTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. Several parameters share a
   * type, for example eight AppCompatImageView arguments, so a swapped pair would still compile
   * but would point fields at the wrong views.
   */
  protected FragmentAccHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView InnerText, ConstraintLayout accLayout, Banner banner,
      BarrageView barrageView, AppCompatImageView beMemberIcon, AppCompatTextView beMemberText,
      ConstraintLayout csFreeTime, ConstraintLayout csInvite, ConstraintLayout fl,
      AppCompatTextView freeMemberTime, AppCompatImageView innerBtn, AppCompatImageView innerIcon,
      AppCompatImageView ivArrowRight, AppCompatImageView ivArrowRight2,
      LottieAnimationView ivCenterAnim, AppCompatImageView ivSelectNodeTag,
      LinearLayoutCompat layoutBanner, ConstraintLayout layoutSelectAccCity, LinearLayout llAccMode,
      LinearLayout llNormalProblem, AppCompatImageView outsideProgress,
      AppCompatTextView quickAppsName, AppCompatTextView quickDesc,
      LinearLayoutCompat quickStartLayout, AppCompatImageView quickStartMore,
      RecyclerView quickStartRecyclerView, TextView tvAccMode,
      AppCompatTextView tvFreeTimeTipTitle, AppCompatTextView tvGoInvite, TextView tvNormalProblem,
      AppCompatTextView tvSelectNodeTitle, AppCompatTextView tvSelectNodeValue,
      AppCompatTextView tvVipTimeTipTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentAccHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.InnerText = InnerText;
    this.accLayout = accLayout;
    this.banner = banner;
    this.barrageView = barrageView;
    this.beMemberIcon = beMemberIcon;
    this.beMemberText = beMemberText;
    this.csFreeTime = csFreeTime;
    this.csInvite = csInvite;
    this.fl = fl;
    this.freeMemberTime = freeMemberTime;
    this.innerBtn = innerBtn;
    this.innerIcon = innerIcon;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivCenterAnim = ivCenterAnim;
    this.ivSelectNodeTag = ivSelectNodeTag;
    this.layoutBanner = layoutBanner;
    this.layoutSelectAccCity = layoutSelectAccCity;
    this.llAccMode = llAccMode;
    this.llNormalProblem = llNormalProblem;
    this.outsideProgress = outsideProgress;
    this.quickAppsName = quickAppsName;
    this.quickDesc = quickDesc;
    this.quickStartLayout = quickStartLayout;
    this.quickStartMore = quickStartMore;
    this.quickStartRecyclerView = quickStartRecyclerView;
    this.tvAccMode = tvAccMode;
    this.tvFreeTimeTipTitle = tvFreeTimeTipTitle;
    this.tvGoInvite = tvGoInvite;
    this.tvNormalProblem = tvNormalProblem;
    this.tvSelectNodeTitle = tvSelectNodeTitle;
    this.tvSelectNodeValue = tvSelectNodeValue;
    this.tvVipTimeTipTitle = tvVipTimeTipTitle;
  }

  /**
   * With attachToRoot false, the parent is used only to build layout params for the inflated root,
   * which is not added to it.
   */
  @NonNull
  public static FragmentAccHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is one of the two paths that reach ViewDataBinding: it inflates
    // R.layout.fragment_acc_home and returns the binding tied to the inflated root.
    return ViewDataBinding.<FragmentAccHomeBinding>inflateInternal(inflater, R.layout.fragment_acc_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccHomeBinding>inflateInternal(inflater, R.layout.fragment_acc_home, null, false, component);
  }

  public static FragmentAccHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it. The
    // view must be the root of a fragment_acc_home layout for that cast to hold.
    return (FragmentAccHomeBinding)bind(component, view, R.layout.fragment_acc_home);
  }
}
