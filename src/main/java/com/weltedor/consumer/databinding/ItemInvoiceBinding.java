/*
 * Holds typed references to the views of the item_invoice layout, 52 view fields in all, and the
 * static ways to inflate that layout or bind to an existing view of it. Most fields come in sets
 * named with cc, lbl and a bare name, such as ccServiceFee, lblServiceFee and serviceFee; the
 * layout decides how they nest. The forms without a component use DataBindingUtil's default
 * component and forward to the deprecated forms, which pass R.layout.item_invoice to
 * ViewDataBinding. A subclass locates each view and gives it to the protected constructor, which
 * sets every field once.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  /**
   * ccCard is a ConstraintLayout, while ccOrderDetails below is a CardView, so code that reaches
   * the card-specific API must use ccOrderDetails.
   */
  @NonNull
  public final ConstraintLayout ccCard;

  /**
   * The cc containers other than ccCard and ccOrderDetails are LinearLayouts; showing or hiding a
   * whole row is done through these.
   */
  @NonNull
  public final LinearLayout ccDate;

  @NonNull
  public final LinearLayout ccDeliveryAddress;

  @NonNull
  public final LinearLayout ccDeliveryDetail;

  @NonNull
  public final LinearLayout ccDeliveryFee;

  @NonNull
  public final LinearLayout ccDiscount;

  @NonNull
  public final LinearLayout ccNtn;

  /**
   * Typed as CardView, unlike the LinearLayout containers around it.
   */
  @NonNull
  public final CardView ccOrderDetails;

  @NonNull
  public final LinearLayout ccOrderId;

  @NonNull
  public final LinearLayout ccPaymentMethod;

  @NonNull
  public final LinearLayout ccPriceDetail;

  @NonNull
  public final LinearLayout ccServiceFee;

  @NonNull
  public final LinearLayout ccSmallOrderFee;

  @NonNull
  public final LinearLayout ccSubtotal;

  @NonNull
  public final LinearLayout ccTime;

  @NonNull
  public final LinearLayout ccTotal;

  @NonNull
  public final LinearLayout ccVoucher;

  @NonNull
  public final LinearLayout ccWallet;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView discount;

  /**
   * The dividers are plain View objects, so only View methods such as setVisibility apply to them
   * without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * The lbl fields run from lblDeliveryAddress to lblWallet, sixteen text views in all.
   */
  @NonNull
  public final TextView lblDeliveryAddress;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblNtn;

  @NonNull
  public final TextView lblOrderDate;

  @NonNull
  public final TextView lblOrderId;

  @NonNull
  public final TextView lblOrderSummary;

  @NonNull
  public final TextView lblPaymentDetails;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblServiceFee;

  @NonNull
  public final TextView lblSmallOrderFee;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final TextView lblWallet;

  /**
   * Text views without a prefix follow here in ASCII order, so orderTime comes before orderid,
   * since capital letters sort first.
   */
  @NonNull
  public final TextView ntn;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView paymentMethod;

  /**
   * Only the view is held here; the caller must attach an adapter and a layout manager before any
   * order items appear.
   */
  @NonNull
  public final RecyclerView rcvOrderItems;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView smallOrderFee;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView walletAmount;

  /**
   * All 52 views come in ASCII order of field name. A subclass must match this order exactly,
   * because most parameters share the TextView or LinearLayout type, and a swap compiles but binds
   * the wrong view.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccCard, LinearLayout ccDate, LinearLayout ccDeliveryAddress,
      LinearLayout ccDeliveryDetail, LinearLayout ccDeliveryFee, LinearLayout ccDiscount,
      LinearLayout ccNtn, CardView ccOrderDetails, LinearLayout ccOrderId,
      LinearLayout ccPaymentMethod, LinearLayout ccPriceDetail, LinearLayout ccServiceFee,
      LinearLayout ccSmallOrderFee, LinearLayout ccSubtotal, LinearLayout ccTime,
      LinearLayout ccTotal, LinearLayout ccVoucher, LinearLayout ccWallet, TextView deliveryAddress,
      TextView deliveryFee, TextView discount, View divider3, View divider4, View divider5,
      TextView lblDeliveryAddress, TextView lblDeliveryFee, TextView lblDiscount, TextView lblNtn,
      TextView lblOrderDate, TextView lblOrderId, TextView lblOrderSummary,
      TextView lblPaymentDetails, TextView lblPaymentMethod, TextView lblServiceFee,
      TextView lblSmallOrderFee, TextView lblSubtotal, TextView lblTime, TextView lblTotal,
      TextView lblVoucher, TextView lblWallet, TextView ntn, TextView orderDate, TextView orderTime,
      TextView orderid, TextView paymentMethod, RecyclerView rcvOrderItems, TextView serviceFee,
      TextView smallOrderFee, TextView subtotal, TextView total, TextView voucher,
      TextView walletAmount) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCard = ccCard;
    this.ccDate = ccDate;
    this.ccDeliveryAddress = ccDeliveryAddress;
    this.ccDeliveryDetail = ccDeliveryDetail;
    this.ccDeliveryFee = ccDeliveryFee;
    this.ccDiscount = ccDiscount;
    this.ccNtn = ccNtn;
    this.ccOrderDetails = ccOrderDetails;
    this.ccOrderId = ccOrderId;
    this.ccPaymentMethod = ccPaymentMethod;
    this.ccPriceDetail = ccPriceDetail;
    this.ccServiceFee = ccServiceFee;
    this.ccSmallOrderFee = ccSmallOrderFee;
    this.ccSubtotal = ccSubtotal;
    this.ccTime = ccTime;
    this.ccTotal = ccTotal;
    this.ccVoucher = ccVoucher;
    this.ccWallet = ccWallet;
    this.deliveryAddress = deliveryAddress;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.lblDeliveryAddress = lblDeliveryAddress;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDiscount = lblDiscount;
    this.lblNtn = lblNtn;
    this.lblOrderDate = lblOrderDate;
    this.lblOrderId = lblOrderId;
    this.lblOrderSummary = lblOrderSummary;
    this.lblPaymentDetails = lblPaymentDetails;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblServiceFee = lblServiceFee;
    this.lblSmallOrderFee = lblSmallOrderFee;
    this.lblSubtotal = lblSubtotal;
    this.lblTime = lblTime;
    this.lblTotal = lblTotal;
    this.lblVoucher = lblVoucher;
    this.lblWallet = lblWallet;
    this.ntn = ntn;
    this.orderDate = orderDate;
    this.orderTime = orderTime;
    this.orderid = orderid;
    this.paymentMethod = paymentMethod;
    this.rcvOrderItems = rcvOrderItems;
    this.serviceFee = serviceFee;
    this.smallOrderFee = smallOrderFee;
    this.subtotal = subtotal;
    this.total = total;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here; the parent is used for layout parameters, and
    // attachment follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_invoice through inflateInternal, which returns the subclass instance typed as
    // ItemInvoiceBinding.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it forwards with the default component and relies
    // on the null-root overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached tree, with no container layout
    // parameters on its root.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_invoice, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_invoice, so the binding made for it is this type.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
