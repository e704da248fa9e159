/*
 * Holds typed references to the views of the activity_address_list layout and gives static entry
 * points that either inflate that layout or wrap a view tree that is already inflated. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its twin that takes one. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete binding. The constructor only stores the five
 * references it receives, so a subclass must pass them already cast, along with its count of
 * observed local fields.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

/**
 * The root ConstraintLayout of the layout has no field here; only ccAddress, the included layouts,
 * the progress view and the list are exposed.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final LayoutAppBtn3Binding llAddAddressBtn;

  @NonNull
  public final View llProgress;

  @NonNull
  public final RecyclerView rcvAddresses;

  @NonNull
  public final AppToolbar1Binding tb;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccAddress, LayoutAppBtn3Binding llAddAddressBtn, View llProgress,
      RecyclerView rcvAddresses, AppToolbar1Binding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAddress = ccAddress;
    this.llAddAddressBtn = llAddAddressBtn;
    this.llProgress = llProgress;
    this.rcvAddresses = rcvAddresses;
    this.tb = tb;
  }

  /**
   * When root is given, it supplies the layout parameters for the inflated views; with
   * attachToRoot true, the new hierarchy is also added to it.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and carries no
   * parent layout parameters.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  /**
   * Uses the activity_address_list layout id to pick the binding class for the existing view, then
   * narrows the result to this type.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
