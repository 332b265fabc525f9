/*
 * Gives typed access to every view in the game-description layout, so callers need no findViewById
 * lookups. A caller gets an instance through one of the static inflate or bind methods. Each of
 * these ends in the library's inflateInternal or bind with the activity_game_desc layout, and the
 * library then builds the concrete subclass whose constructor supplies the views. The fields are
 * final and set once in the constructor, so they point at the same views for the binding's whole
 * life.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.AccView;

public abstract class ActivityGameDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accState;

  @NonNull
  public final AppCompatTextView accStateTip;

  @NonNull
  public final AppCompatImageView bgAccState;

  @NonNull
  public final AppCompatTextView duration;

  /**
   * Typed as the app's AccView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final AccView funBtn;

  @NonNull
  public final RecyclerView gameHelp;

  @NonNull
  public final ImageFilterView gameIcon;

  @NonNull
  public final CardView gameIconMask;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final AppCompatImageView networkDelayIcon;

  @NonNull
  public final AppCompatTextView networkDelaySubTitle;

  @NonNull
  public final AppCompatTextView networkDelayTitle;

  @NonNull
  public final AppCompatTextView networkDelayValue;

  @NonNull
  public final AppCompatImageView service;

  @NonNull
  public final AppCompatImageView speedUpDelayIcon;

  @NonNull
  public final AppCompatTextView speedUpDelaySubTitle;

  @NonNull
  public final AppCompatTextView speedUpDelayTitle;

  @NonNull
  public final AppCompatTextView speedUpDelayValue;

  @NonNull
  public final AppCompatImageView stableUpDelayIcon;

  @NonNull
  public final AppCompatTextView stableUpDelaySubTitle;

  @NonNull
  public final AppCompatTextView stableUpDelayTitle;

  @NonNull
  public final AppCompatTextView stableUpDelayValue;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The view parameters follow the alphabetical field order, and the subclass passes its array
   * slots in that same order; swapping two arguments of the same type would compile yet bind the
   * wrong view.
   */
  protected ActivityGameDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accState, AppCompatTextView accStateTip, AppCompatImageView bgAccState,
      AppCompatTextView duration, AccView funBtn, RecyclerView gameHelp, ImageFilterView gameIcon,
      CardView gameIconMask, AppCompatTextView gameName, AppCompatImageView networkDelayIcon,
      AppCompatTextView networkDelaySubTitle, AppCompatTextView networkDelayTitle,
      AppCompatTextView networkDelayValue, AppCompatImageView service,
      AppCompatImageView speedUpDelayIcon, AppCompatTextView speedUpDelaySubTitle,
      AppCompatTextView speedUpDelayTitle, AppCompatTextView speedUpDelayValue,
      AppCompatImageView stableUpDelayIcon, AppCompatTextView stableUpDelaySubTitle,
      AppCompatTextView stableUpDelayTitle, AppCompatTextView stableUpDelayValue,
      Toolbar toolBar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accState = accState;
    this.accStateTip = accStateTip;
    this.bgAccState = bgAccState;
    this.duration = duration;
    this.funBtn = funBtn;
    this.gameHelp = gameHelp;
    this.gameIcon = gameIcon;
    this.gameIconMask = gameIconMask;
    this.gameName = gameName;
    this.networkDelayIcon = networkDelayIcon;
    this.networkDelaySubTitle = networkDelaySubTitle;
    this.networkDelayTitle = networkDelayTitle;
    this.networkDelayValue = networkDelayValue;
    this.service = service;
    this.speedUpDelayIcon = speedUpDelayIcon;
    this.speedUpDelaySubTitle = speedUpDelaySubTitle;
    this.speedUpDelayTitle = speedUpDelayTitle;
    this.speedUpDelayValue = speedUpDelayValue;
    this.stableUpDelayIcon = stableUpDelayIcon;
    this.stableUpDelaySubTitle = stableUpDelaySubTitle;
    this.stableUpDelayTitle = stableUpDelayTitle;
    this.stableUpDelayValue = stableUpDelayValue;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityGameDescBinding>inflateInternal(inflater, R.layout.activity_game_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component; that overload fixes root
    // to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached, and the caller must
    // add the root view to a view tree itself.
    return ViewDataBinding.<ActivityGameDescBinding>inflateInternal(inflater, R.layout.activity_game_desc, null, false, component);
  }

  public static ActivityGameDescBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_game_desc instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_game_desc, the layout id passed along.
    return (ActivityGameDescBinding)bind(component, view, R.layout.activity_game_desc);
  }
}
