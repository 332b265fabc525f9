/*
 * Holds final references to the debug screen's toolbar and title, an info card, two lists, and a
 * radio group with its three buttons and a submit control. They are set once by a subclass
 * constructor. The static helpers inflate or bind the activity_debug layout through
 * ViewDataBinding, and the overloads without a component supply DataBindingUtil's default one.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final AppCompatTextView envSubmit;

  @NonNull
  public final RecyclerView funList;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final RadioGroup netRadio;

  @NonNull
  public final AppCompatRadioButton netRelease1;

  @NonNull
  public final AppCompatRadioButton netRelease2;

  @NonNull
  public final AppCompatRadioButton netTest;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched to fields purely by position. funList and infoList share the RecyclerView
   * type, and the three radio buttons share AppCompatRadioButton, so a swapped argument in the
   * subclass call still compiles but wires the wrong view.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInfo, AppCompatTextView envSubmit, RecyclerView funList,
      RecyclerView infoList, RadioGroup netRadio, AppCompatRadioButton netRelease1,
      AppCompatRadioButton netRelease2, AppCompatRadioButton netTest, Toolbar toolBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInfo = cardViewInfo;
    this.envSubmit = envSubmit;
    this.funList = funList;
    this.infoList = infoList;
    this.netRadio = netRadio;
    this.netRelease1 = netRelease1;
    this.netRelease2 = netRelease2;
    this.netTest = netTest;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view, so the view should be the root of an activity_debug
    // tree.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
