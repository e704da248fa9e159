/*
 * Declares the fields and factory methods for the dev-setting layout's binding: the main
 * container, the progress view, the included toolbar's binding and three switches. The inflate
 * methods inflate R.layout.activity_dev_setting through inflateInternal. The bind methods wrap a
 * view that has already been inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ActivityDevSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccMain;

  @NonNull
  public final View llProgress;

  /**
   * This is the included toolbar layout's own binding object, not a View.
   */
  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final SwitchCompat toggleButton;

  @NonNull
  public final SwitchCompat toggleButton2;

  @NonNull
  public final SwitchCompat toggleButton3;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass will
   * watch.
   */
  protected ActivityDevSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccMain, View llProgress, AppToolbar1Binding tb, SwitchCompat toggleButton,
      SwitchCompat toggleButton2, SwitchCompat toggleButton3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccMain = ccMain;
    this.llProgress = llProgress;
    this.tb = tb;
    this.toggleButton = toggleButton;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the inflated view is not added to parent. In standard
    // LayoutInflater behaviour, parent is then used only to create the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevSettingBinding>inflateInternal(inflater, R.layout.activity_dev_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // layout params, following standard LayoutInflater behaviour.
    return ViewDataBinding.<ActivityDevSettingBinding>inflateInternal(inflater, R.layout.activity_dev_setting, null, false, component);
  }

  public static ActivityDevSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this binding type.
    return (ActivityDevSettingBinding)bind(component, view, R.layout.activity_dev_setting);
  }
}
