/*
 * Exposes typed references to the views of the dialog_acc_feedback layout, along with static
 * inflate and bind entry points. The views are image views, two LinearLayoutCompat containers,
 * plain text views and two GradientTextView instances. Inflation and binding both resolve the
 * layout through R.layout.dialog_acc_feedback, and DataBindingUtil.getDefaultComponent() is filled
 * in when no component is passed. The protected constructor takes every view from a concrete
 * subclass and stores it. The class keeps no state beyond these final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.GradientTextView;

public abstract class DialogAccFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAccFeedbackTop;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivIcAccSpeed;

  @NonNull
  public final AppCompatImageView ivIcDuration;

  @NonNull
  public final AppCompatImageView ivSource1;

  @NonNull
  public final AppCompatImageView ivSource2;

  @NonNull
  public final AppCompatImageView ivSource3;

  @NonNull
  public final LinearLayoutCompat layoutScore;

  @NonNull
  public final LinearLayoutCompat llAccLayout;

  @NonNull
  public final TextView tvAccBack;

  /**
   * Declared as GradientTextView, unlike the TextView-typed tvAccFront fields, so the layout must
   * use that exact class for this id or the subclass cast fails.
   */
  @NonNull
  public final GradientTextView tvAccBackMbps;

  /**
   * Same GradientTextView typing as tvAccBackMbps applies here.
   */
  @NonNull
  public final GradientTextView tvAccBackMs;

  @NonNull
  public final TextView tvAccDescribe;

  @NonNull
  public final TextView tvAccFront;

  @NonNull
  public final TextView tvAccFrontMbps;

  @NonNull
  public final TextView tvAccFrontMs;

  @NonNull
  public final TextView tvAccSpeedPercentage;

  @NonNull
  public final TextView tvAccSpeedTitle;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final TextView tvBandwidth;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvSeekbarTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in alphabetical order of field name, not in slot order. A subclass must pass
   * each view in exactly this position, and because most share the TextView type, a swapped
   * argument still compiles and silently binds the wrong view.
   */
  protected DialogAccFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAccFeedbackTop, AppCompatImageView ivBgBottom, AppCompatImageView ivBgTop,
      AppCompatImageView ivIcAccSpeed, AppCompatImageView ivIcDuration,
      AppCompatImageView ivSource1, AppCompatImageView ivSource2, AppCompatImageView ivSource3,
      LinearLayoutCompat layoutScore, LinearLayoutCompat llAccLayout, TextView tvAccBack,
      GradientTextView tvAccBackMbps, GradientTextView tvAccBackMs, TextView tvAccDescribe,
      TextView tvAccFront, TextView tvAccFrontMbps, TextView tvAccFrontMs,
      TextView tvAccSpeedPercentage, TextView tvAccSpeedTitle, TextView tvAccTitle,
      TextView tvBandwidth, TextView tvDuration, TextView tvDurationTitle, TextView tvPing,
      TextView tvScore1, TextView tvScore2, TextView tvScore3, TextView tvSeekbarTitle,
      TextView tvSubmit) {
    // The count is passed on unchanged to ViewDataPlaceholder-free ViewDataBinding; the concrete
    // subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccFeedbackTop = ivAccFeedbackTop;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivIcAccSpeed = ivIcAccSpeed;
    this.ivIcDuration = ivIcDuration;
    this.ivSource1 = ivSource1;
    this.ivSource2 = ivSource2;
    this.ivSource3 = ivSource3;
    this.layoutScore = layoutScore;
    this.llAccLayout = llAccLayout;
    this.tvAccBack = tvAccBack;
    this.tvAccBackMbps = tvAccBackMbps;
    this.tvAccBackMs = tvAccBackMs;
    this.tvAccDescribe = tvAccDescribe;
    this.tvAccFront = tvAccFront;
    this.tvAccFrontMbps = tvAccFrontMbps;
    this.tvAccFrontMs = tvAccFrontMs;
    this.tvAccSpeedPercentage = tvAccSpeedPercentage;
    this.tvAccSpeedTitle = tvAccSpeedTitle;
    this.tvAccTitle = tvAccTitle;
    this.tvBandwidth = tvBandwidth;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvPing = tvPing;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvSeekbarTitle = tvSeekbarTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogAccFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-root variant, so R.layout.dialog_acc_feedback is
    // the only layout this class ever inflates.
    return ViewDataBinding.<DialogAccFeedbackBinding>inflateInternal(inflater, R.layout.dialog_acc_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, through the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acc_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add the root view to a window or container
    // before it can be shown.
    return ViewDataBinding.<DialogAccFeedbackBinding>inflateInternal(inflater, R.layout.dialog_acc_feedback, null, false, component);
  }

  public static DialogAccFeedbackBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil, so bindings created here and by inflate
    // share the same component unless one is passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAccFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_acc_feedback layout, since that layout id
    // drives the lookup.
    return (DialogAccFeedbackBinding)bind(component, view, R.layout.dialog_acc_feedback);
  }
}
