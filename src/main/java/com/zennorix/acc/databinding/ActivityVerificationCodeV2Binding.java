/*
 * Supplies the static entry points for the verification-code v2 layout. The inflate overloads and
 * bind all end in a ViewDataBinding helper with that layout id, and the overloads without a
 * component fill in DataBindingUtil's default one. No view fields are held, so the constructor
 * only forwards to ViewDataBinding.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

/**
 * Binding for activity_verification_code_v2; no code reads its views, so it holds none.
 */
public abstract class ActivityVerificationCodeV2Binding extends ViewDataBinding {
  protected ActivityVerificationCodeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVerificationCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeV2Binding>inflateInternal(inflater, R.layout.activity_verification_code_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityVerificationCodeV2Binding>inflateInternal(inflater, R.layout.activity_verification_code_v2, null, false, component);
  }

  public static ActivityVerificationCodeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the general ViewDataBinding result to this
    // type.
    return (ActivityVerificationCodeV2Binding)bind(component, view, R.layout.activity_verification_code_v2);
  }
}
