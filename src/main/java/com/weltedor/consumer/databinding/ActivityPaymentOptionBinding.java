/*
 * Holds the views of the payment-option layout: a ConstraintLayout, a progress view, a
 * RecyclerView, and the bindings of two included layouts for the toolbar and a button. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.activity_payment_option. They
 * return the concrete subclass, which fills these final fields once from the view tree.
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

public abstract class ActivityPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  /**
   * The binding of the included button layout, not a View; its widgets are its own fields.
   */
  @NonNull
  public final LayoutAppBtn3Binding llAddBtn;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final RecyclerView rcvPaymentOptions;

  /**
   * The binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final AppToolbar1Binding tb;

  /**
   * The fields are final, so every view must be supplied here; _localFieldCount sizes the table of
   * watched objects in ViewDataBinding.
   */
  protected ActivityPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, LayoutAppBtn3Binding llAddBtn, View llProgress,
      RecyclerView rcvPaymentOptions, AppToolbar1Binding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.llAddBtn = llAddBtn;
    this.llProgress = llProgress;
    this.rcvPaymentOptions = rcvPaymentOptions;
    this.tb = tb;
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, null, false, component);
  }

  public static ActivityPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id for an existing root view and casts it back to this
    // type.
    return (ActivityPaymentOptionBinding)bind(component, view, R.layout.activity_payment_option);
  }
}
