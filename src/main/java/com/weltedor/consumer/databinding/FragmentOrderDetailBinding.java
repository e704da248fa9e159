/*
 * Gives typed access to the twelve id-bearing views of the fragment_order_detail layout: two
 * ConstraintLayout groups, for the voucher and wallet rows, and ten TextViews. The TextViews cover
 * order id, time, store, address, payment method and the fee, subtotal, voucher, wallet and total
 * amounts. The protected constructor fills the fields once from views a subclass has located. The
 * static inflate and bind helpers only choose the layout id and a binding component, and leave the
 * lookup of the concrete class to ViewDataBinding and DataBindingUtil.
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

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccVoucher;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccWallet;

  @NonNull
  public final android.widget.TextView deliveryAddress;

  @NonNull
  public final android.widget.TextView deliveryFee;

  @NonNull
  public final android.widget.TextView orderTime;

  @NonNull
  public final android.widget.TextView orderid;

  @NonNull
  public final android.widget.TextView paymentMethod;

  @NonNull
  public final android.widget.TextView storeName;

  @NonNull
  public final android.widget.TextView subtotal;

  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final android.widget.TextView voucher;

  @NonNull
  public final android.widget.TextView walletAmount;

  /**
   * Parameters arrive in the same order the fields are declared. Ten of them are TextView, so a
   * subclass that passes two TextViews in swapped positions still compiles but fills the wrong
   * fields.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccVoucher, androidx.constraintlayout.widget.ConstraintLayout ccWallet, android.widget.TextView deliveryAddress, android.widget.TextView deliveryFee, android.widget.TextView orderTime, android.widget.TextView orderid, android.widget.TextView paymentMethod, android.widget.TextView storeName, android.widget.TextView subtotal, android.widget.TextView total, android.widget.TextView voucher, android.widget.TextView walletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccVoucher = ccVoucher;
    this.ccWallet = ccWallet;
    this.deliveryAddress = deliveryAddress;
    this.deliveryFee = deliveryFee;
    this.orderTime = orderTime;
    this.orderid = orderid;
    this.paymentMethod = paymentMethod;
    this.storeName = storeName;
    this.subtotal = subtotal;
    this.total = total;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed unchanged to inflateInternal. The
    // non-deprecated overloads supply the default component instead.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists; it must have been inflated from fragment_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup yields a binding of another type.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
