/*
 * Holds typed references to the available-voucher fragment layout: a ConstraintLayout, an
 * empty-state label, a progress view and a voucher RecyclerView. The root LinearLayout is not
 * among these fields. The static inflate and bind factories all resolve
 * R.layout.fragment_available_voucher through ViewDataBinding.inflateInternal or bind. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.R;

public abstract class FragmentAvailableVoucherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccRoot;

  @NonNull
  public final android.widget.TextView lblEmpty;

  /**
   * Declared as a plain View, so callers get no typed methods for the progress widget.
   */
  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvVoucher;

  /**
   * Fields are final and set only here, from views the subclass has already located by id.
   */
  protected FragmentAvailableVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccRoot, android.widget.TextView lblEmpty, android.view.View llProgress, androidx.recyclerview.widget.RecyclerView rcvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.lblEmpty = lblEmpty;
    this.llProgress = llProgress;
    this.rcvVoucher = rcvVoucher;
  }

  /**
   * Attaches to root only when attachToRoot is true; a null root returns a detached view.
   */
  @NonNull
  public static FragmentAvailableVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvailableVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableVoucherBinding>inflateInternal(inflater, R.layout.fragment_available_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvailableVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentAvailableVoucherBinding>inflateInternal(inflater, R.layout.fragment_available_voucher, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one.
   */
  public static FragmentAvailableVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_available_voucher.
    return (FragmentAvailableVoucherBinding)bind(component, view, R.layout.fragment_available_voucher);
  }
}
