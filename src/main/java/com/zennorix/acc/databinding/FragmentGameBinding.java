/*
 * Declares the fragment_game views as public final fields and offers static ways to get a binding
 * for that layout. The inflate overloads inflate R.layout.fragment_game through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already exists.
 * The plain versions pass DataBindingUtil's default component to the deprecated ones that take a
 * component explicitly.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zennorix.acc.R;

/**
 * Binding for the game tab: tab layout, pager and empty state.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final Button errorAction;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final TextView tabAllGame;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorAction, LinearLayoutCompat layoutEmpty, TextView tabAllGame,
      DslTabLayout tabLayout, TextView tvGames, ViewPager2 viewPager2) {
    // _localFieldCount is how many observable fields the base class tracks;
    // FragmentGameBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAction = errorAction;
    this.layoutEmpty = layoutEmpty;
    this.tabAllGame = tabAllGame;
    this.tabLayout = tabLayout;
    this.tvGames = tvGames;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new root is returned
    // without being added to it.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the given root view.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
