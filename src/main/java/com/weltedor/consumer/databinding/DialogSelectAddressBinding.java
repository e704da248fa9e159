/*
 * Gives the address selection dialog layout final public fields, set once by the constructor. They
 * cover a TabLayout, a RecyclerView for the addresses, progress views, containers, and a nested
 * binding for the included add-address button. Every inflate and bind overload targets
 * R.layout.dialog_select_address and returns the concrete binding the data binding library creates
 * for it. No adapter, tabs or listeners are set up here, so callers attach them after inflation.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccButtonContainer;

  @NonNull
  public final ConstraintLayout ccVerifyOTPContainer;

  @NonNull
  public final View dummyProgress;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Holds a binding for an included layout rather than a plain view, so the button's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutAppBtn3Binding llAddAddressBtn;

  @NonNull
  public final View llProgress;

  /**
   * No adapter or layout manager is assigned to this RecyclerView here; until a caller sets them,
   * it shows no items.
   */
  @NonNull
  public final RecyclerView rcvAddresses;

  @NonNull
  public final RelativeLayout rrMain;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Stores the views passed by the concrete subclass; each argument must be the matching view from
   * this layout, and _localFieldCount sizes the base class's observer table.
   */
  protected DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccButtonContainer, ConstraintLayout ccVerifyOTPContainer, View dummyProgress,
      ConstraintLayout ll, LayoutAppBtn3Binding llAddAddressBtn, View llProgress,
      RecyclerView rcvAddresses, RelativeLayout rrMain, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccButtonContainer = ccButtonContainer;
    this.ccVerifyOTPContainer = ccVerifyOTPContainer;
    this.dummyProgress = dummyProgress;
    this.ll = ll;
    this.llAddAddressBtn = llAddAddressBtn;
    this.llProgress = llProgress;
    this.rcvAddresses = rcvAddresses;
    this.rrMain = rrMain;
    this.tablayout = tablayout;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_address and builds its binding; the type
    // argument only casts the result.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_* attributes wait until a caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, null, false, component);
  }

  public static DialogSelectAddressBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, looked up by layout id, to this type.
    return (DialogSelectAddressBinding)bind(component, view, R.layout.dialog_select_address);
  }
}
