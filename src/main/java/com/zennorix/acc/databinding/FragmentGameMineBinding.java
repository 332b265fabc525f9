/*
 * Gives typed access to the Banner, two RecyclerViews, three AppCompatTextViews and a
 * NestedScrollView of the fragment_game_mine layout. It creates the binding by inflating that
 * layout or by binding an existing root. The non-deprecated factories add DataBindingUtil's
 * default component and forward to the deprecated ones, which hand R.layout.fragment_game_mine to
 * ViewDataBinding. FragmentGameMineBindingImpl supplies the views through the protected
 * constructor.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorix.acc.R;
import com.youth.banner.Banner;

public abstract class FragmentGameMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final AppCompatTextView hotTitle;

  @NonNull
  public final AppCompatTextView nativeAdd;

  @NonNull
  public final RecyclerView nativeRecyclerView;

  @NonNull
  public final AppCompatTextView nativeTitle;

  /**
   * Despite its name, this field holds a NestedScrollView, not a RecyclerView; the two lists are
   * hotRecyclerView and nativeRecyclerView.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  /**
   * Parameters come in alphabetical field order, which FragmentGameMineBindingImpl must mirror.
   * The three AppCompatTextView arguments share a type, so swapping them would compile but
   * misassign the fields.
   */
  protected FragmentGameMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView hotRecyclerView, AppCompatTextView hotTitle,
      AppCompatTextView nativeAdd, RecyclerView nativeRecyclerView, AppCompatTextView nativeTitle,
      NestedScrollView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTitle = hotTitle;
    this.nativeAdd = nativeAdd;
    this.nativeRecyclerView = nativeRecyclerView;
    this.nativeTitle = nativeTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_game_mine and returns the binding tied to its root; attachToRoot
    // decides whether that root is added to the parent.
    return ViewDataBinding.<FragmentGameMineBinding>inflateInternal(inflater, R.layout.fragment_game_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root anywhere.
    return ViewDataBinding.<FragmentGameMineBinding>inflateInternal(inflater, R.layout.fragment_game_mine, null, false, component);
  }

  public static FragmentGameMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind; the view must be the root of a
    // fragment_game_mine layout.
    return (FragmentGameMineBinding)bind(component, view, R.layout.fragment_game_mine);
  }
}
