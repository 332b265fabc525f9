/*
 * Gives typed, non-null access to the 23 id-bearing views of the dialog_feedback_input layout:
 * four CheckBox fields, an AppCompatEditText, three images, ten TextView fields and five plain
 * View fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_feedback_input. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). DialogFeedbackInputBindingImpl's
 * constructor supplies every view once, so the final fields never change after construction.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogFeedbackInputBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFeedback1;

  @NonNull
  public final CheckBox cbFeedback2;

  @NonNull
  public final CheckBox cbFeedback3;

  @NonNull
  public final CheckBox cbFeedback4;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFeedbackEmoji;

  @NonNull
  public final AppCompatImageView ivShareTips;

  @NonNull
  public final TextView tvFeedback1;

  @NonNull
  public final TextView tvFeedback2;

  @NonNull
  public final TextView tvFeedback3;

  @NonNull
  public final TextView tvFeedback4;

  @NonNull
  public final TextView tvFeedback6;

  @NonNull
  public final TextView tvFeedbackTips;

  @NonNull
  public final TextView tvFeedbackTips4;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final View viewFeedback1;

  @NonNull
  public final View viewFeedback2;

  @NonNull
  public final View viewFeedback3;

  @NonNull
  public final View viewFeedback4;

  @NonNull
  public final View viewShareVip;

  /**
   * Stores each view passed in by a subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks, and DialogFeedbackInputBindingImpl gives 0.
   * Argument order must match the field order the subclass uses: nine TextView and five View
   * parameters sit side by side, so swapping two would still compile but wire the wrong widget.
   */
  protected DialogFeedbackInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFeedback1, CheckBox cbFeedback2, CheckBox cbFeedback3, CheckBox cbFeedback4,
      AppCompatEditText etOther, AppCompatImageView ivClose, AppCompatImageView ivFeedbackEmoji,
      AppCompatImageView ivShareTips, TextView tvFeedback1, TextView tvFeedback2,
      TextView tvFeedback3, TextView tvFeedback4, TextView tvFeedback6, TextView tvFeedbackTips,
      TextView tvFeedbackTips4, TextView tvFeedbackTitle, TextView tvSendFeedback,
      TextView tvShareTips, View viewFeedback1, View viewFeedback2, View viewFeedback3,
      View viewFeedback4, View viewShareVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFeedback1 = cbFeedback1;
    this.cbFeedback2 = cbFeedback2;
    this.cbFeedback3 = cbFeedback3;
    this.cbFeedback4 = cbFeedback4;
    this.etOther = etOther;
    this.ivClose = ivClose;
    this.ivFeedbackEmoji = ivFeedbackEmoji;
    this.ivShareTips = ivShareTips;
    this.tvFeedback1 = tvFeedback1;
    this.tvFeedback2 = tvFeedback2;
    this.tvFeedback3 = tvFeedback3;
    this.tvFeedback4 = tvFeedback4;
    this.tvFeedback6 = tvFeedback6;
    this.tvFeedbackTips = tvFeedbackTips;
    this.tvFeedbackTips4 = tvFeedbackTips4;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSendFeedback = tvSendFeedback;
    this.tvShareTips = tvShareTips;
    this.viewFeedback1 = viewFeedback1;
    this.viewFeedback2 = viewFeedback2;
    this.viewFeedback3 = viewFeedback3;
    this.viewFeedback4 = viewFeedback4;
    this.viewShareVip = viewShareVip;
  }

  /**
   * Inflates dialog_feedback_input using the default binding component. With attachToRoot true the
   * new view tree is added to root; with a null root no parent layout parameters are applied.
   */
  @NonNull
  public static DialogFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feedback_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout resource and returns
    // the binding for its root, which callers receive typed as this abstract class.
    return ViewDataBinding.<DialogFeedbackInputBinding>inflateInternal(inflater, R.layout.dialog_feedback_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the caller must add the
    // returned getRoot() view to a parent or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feedback_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackInputBinding>inflateInternal(inflater, R.layout.dialog_feedback_input, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of an inflated dialog_feedback_input layout,
   * rather than inflating a new one.
   */
  public static DialogFeedbackInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFeedbackInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackInputBinding)bind(component, view, R.layout.dialog_feedback_input);
  }
}
