/*
 * Holds typed references to the VIP screen's nine views and exposes the static inflate and bind
 * entry points for activity_vip. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field. The inflate overloads and bind all
 * go through ViewDataBinding helpers with this layout id, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennorix.acc.R;
import com.zennorix.acc.tools.VipTabView;

/**
 * Binding for the VIP purchase screen.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  /**
   * Two RecyclerViews share a type, so only the argument order in the constructor tells
   * recyclerviewCombo apart from recyclerviewDesc.
   */
  @NonNull
  public final RecyclerView recyclerviewCombo;

  @NonNull
  public final RecyclerView recyclerviewDesc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final VipTabView vipTabView;

  /**
   * Each parameter is assigned once to its final field, so these references stay fixed for the
   * binding's lifetime.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cbPrivacy, AppCompatImageView ivVipLogo,
      RecyclerView recyclerviewCombo, RecyclerView recyclerviewDesc, TextView tvPrivacy,
      TextView tvRecharge, TextView tvVipExpire, VipTabView vipTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbPrivacy = cbPrivacy;
    this.ivVipLogo = ivVipLogo;
    this.recyclerviewCombo = recyclerviewCombo;
    this.recyclerviewDesc = recyclerviewDesc;
    // tvPrivacy, tvRecharge and tvVipExpire are all TextView too, so only their position in the
    // argument list keeps them apart; reordering the arguments would still compile but bind the
    // wrong views.
    this.tvPrivacy = tvPrivacy;
    this.tvRecharge = tvRecharge;
    this.tvVipExpire = tvVipExpire;
    this.vipTabView = vipTabView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
