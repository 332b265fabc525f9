/*
 * Exposes the four views of the login privacy agreement dialog layout: a close image, a content
 * text, a title text and a login view typed as AppCompatTextView. Instances come from the static
 * inflate overloads, which inflate R.layout.dialog_login_privacy_agreement, or from bind on a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component into the deprecated variants, which call into ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class DialogLoginPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once; the fields are final, so the references never change after
   * construction.
   */
  protected DialogLoginPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, TextView tvContent,
      AppCompatTextView tvLogin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding DataBindingUtil maps to the dialog_login_privacy_agreement id, with the
    // given component carried along.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, leaving the caller to place
    // the root view.
    return ViewDataBinding.<DialogLoginPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_login_privacy_agreement, null, false, component);
  }

  public static DialogLoginPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginPrivacyAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding bound for this layout id to this type.
    return (DialogLoginPrivacyAgreementBinding)bind(component, view, R.layout.dialog_login_privacy_agreement);
  }
}
