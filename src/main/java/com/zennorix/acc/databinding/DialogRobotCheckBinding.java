/*
 * Holds the two views of the robot check dialog layout, a close image and a RobotCheckerView.
 * Instances come from inflating R.layout.dialog_robot_check or from binding a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated variants, which call into ViewDataBinding.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;
import com.zennorix.acc.tools.robotcheck.RobotCheckerView;

public abstract class DialogRobotCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RobotCheckerView robot;

  /**
   * Takes the two views in close-then-checker order and assigns them to final fields.
   */
  protected DialogRobotCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RobotCheckerView robot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.robot = robot;
  }

  @NonNull
  public static DialogRobotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one DataBindingUtil maps to the dialog_robot_check id, typed
    // here as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_robot_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRobotCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRobotCheckBinding>inflateInternal(inflater, R.layout.dialog_robot_check, null, false, component);
  }

  public static DialogRobotCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRobotCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs an explicit cast because the inherited bind returns ViewDataBinding.
    return (DialogRobotCheckBinding)bind(component, view, R.layout.dialog_robot_check);
  }
}
