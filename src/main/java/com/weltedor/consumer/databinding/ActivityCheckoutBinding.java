/*
 * Declares the checkout screen's binding: one final field per named view, two nested bindings for
 * included layouts, and a bindable cart controller whose setter a concrete subclass supplies. The
 * subclass locates the views and hands them to the protected constructor, which only stores them.
 * The static inflate overloads build a new view tree from the activity_checkout layout and return
 * its binding, while bind wraps a tree that already exists. Every overload without a component
 * argument forwards the default component from DataBindingUtil to the deprecated overload that
 * takes one.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView ccAddress;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccCvv;

  @NonNull
  public final ConstraintLayout ccDeliveryDates;

  @NonNull
  public final LinearLayout ccDeliveryFee;

  @NonNull
  public final LinearLayout ccDiscount;

  @NonNull
  public final CardView ccOrderSummary;

  @NonNull
  public final ConstraintLayout ccPay;

  @NonNull
  public final CardView ccPayment;

  @NonNull
  public final ConstraintLayout ccPaymentOption;

  @NonNull
  public final ConstraintLayout ccPersonalInfo;

  @NonNull
  public final LinearLayout ccPriceDetail;

  @NonNull
  public final LinearLayout ccSubtotal;

  @NonNull
  public final LinearLayout ccTotal;

  @NonNull
  public final LinearLayout ccVoucher;

  @NonNull
  public final ConstraintLayout ccVoucherEt;

  @NonNull
  public final LinearLayout ccWallet;

  /**
   * Typed as a binding, not a view: the included layout's own views are reached through this
   * object's fields, not by id lookups on this layout.
   */
  @NonNull
  public final LayoutClosureMessageBinding closure;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView discount;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etVoucher;

  @NonNull
  public final AppCompatImageView imgArrowAddress;

  @NonNull
  public final AppCompatImageView imgArrowPaymentMode;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatTextView imgDeleteVoucher;

  @NonNull
  public final AppCompatImageView imgSelectedAddress;

  @NonNull
  public final AppCompatImageView imgSelectedPayment;

  @NonNull
  public final ImageView ivMessageDeliveryFee;

  @NonNull
  public final TextView labelChangeVoucher;

  @NonNull
  public final TextView lblChangeAddress;

  @NonNull
  public final TextView lblCvv;

  @NonNull
  public final TextView lblDeliveryAddress;

  @NonNull
  public final TextView lblDeliveryDates;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMandatory;

  @NonNull
  public final TextView lblMandatory2;

  @NonNull
  public final TextView lblMandatoryEmail;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblOrderSummary;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblPaymentOption;

  @NonNull
  public final TextView lblPersonalInfo;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final TextView lblVoucherCode;

  @NonNull
  public final TextView lblWallet;

  @NonNull
  public final LinearLayout llOrderDetails;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available here
   * without a cast.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final LinearLayout lsr;

  @NonNull
  public final NestedScrollView nscroll;

  @NonNull
  public final RecyclerView rcvAdditonalCost;

  @NonNull
  public final RecyclerView rcvCheckoutItems;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final SwitchCompat switchWallet;

  @NonNull
  public final TabLayout tabScheduleDates;

  /**
   * Also a nested binding for an included layout; its views are reached through its fields.
   */
  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final AppCompatButton txtApply;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView walletAmount;

  @Bindable
  protected CartController mCart;

  /**
   * Parameters follow alphabetical order of field name, so a subclass must pass views in exactly
   * this order; swapping two arguments of the same type still compiles but stores the wrong view
   * in each field.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ccAddress, ConstraintLayout ccBottom, ConstraintLayout ccCvv,
      ConstraintLayout ccDeliveryDates, LinearLayout ccDeliveryFee, LinearLayout ccDiscount,
      CardView ccOrderSummary, ConstraintLayout ccPay, CardView ccPayment,
      ConstraintLayout ccPaymentOption, ConstraintLayout ccPersonalInfo,
      LinearLayout ccPriceDetail, LinearLayout ccSubtotal, LinearLayout ccTotal,
      LinearLayout ccVoucher, ConstraintLayout ccVoucherEt, LinearLayout ccWallet,
      LayoutClosureMessageBinding closure, TextView deliveryFee, TextView discount, View divider5,
      View divider6, AppCompatEditText etCvv, AppCompatEditText etEmail, AppCompatEditText etName,
      AppCompatEditText etVoucher, AppCompatImageView imgArrowAddress,
      AppCompatImageView imgArrowPaymentMode, AppCompatImageView imgCard,
      AppCompatTextView imgDeleteVoucher, AppCompatImageView imgSelectedAddress,
      AppCompatImageView imgSelectedPayment, ImageView ivMessageDeliveryFee,
      TextView labelChangeVoucher, TextView lblChangeAddress, TextView lblCvv,
      TextView lblDeliveryAddress, TextView lblDeliveryDates, TextView lblDeliveryFee,
      TextView lblDiscount, TextView lblEmail, TextView lblMandatory, TextView lblMandatory2,
      TextView lblMandatoryEmail, TextView lblName, TextView lblOrderSummary,
      TextView lblPaymentMethod, TextView lblPaymentOption, TextView lblPersonalInfo,
      TextView lblSubtotal, TextView lblTotal, TextView lblVoucher, TextView lblVoucherCode,
      TextView lblWallet, LinearLayout llOrderDetails, View llProgress, LinearLayout lsr,
      NestedScrollView nscroll, RecyclerView rcvAdditonalCost, RecyclerView rcvCheckoutItems,
      TextView subtotal, SwitchCompat switchWallet, TabLayout tabScheduleDates, AppToolbar1Binding tb,
      ConstraintLayout toolbar, TextView total, TextView txtAddress, AppCompatButton txtApply,
      TextView txtPaymentMode, TextView txtPrice, TextView txtTitle, TextView voucher,
      TextView walletAmount) {
    // The count tells the base class how many observed local fields the subclass tracks, such as
    // nested bindings; it must agree with the indices the subclass uses when reporting field
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAddress = ccAddress;
    this.ccBottom = ccBottom;
    this.ccCvv = ccCvv;
    this.ccDeliveryDates = ccDeliveryDates;
    this.ccDeliveryFee = ccDeliveryFee;
    this.ccDiscount = ccDiscount;
    this.ccOrderSummary = ccOrderSummary;
    this.ccPay = ccPay;
    this.ccPayment = ccPayment;
    this.ccPaymentOption = ccPaymentOption;
    this.ccPersonalInfo = ccPersonalInfo;
    this.ccPriceDetail = ccPriceDetail;
    this.ccSubtotal = ccSubtotal;
    this.ccTotal = ccTotal;
    this.ccVoucher = ccVoucher;
    this.ccVoucherEt = ccVoucherEt;
    this.ccWallet = ccWallet;
    this.closure = closure;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.etCvv = etCvv;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etVoucher = etVoucher;
    this.imgArrowAddress = imgArrowAddress;
    this.imgArrowPaymentMode = imgArrowPaymentMode;
    this.imgCard = imgCard;
    this.imgDeleteVoucher = imgDeleteVoucher;
    this.imgSelectedAddress = imgSelectedAddress;
    this.imgSelectedPayment = imgSelectedPayment;
    this.ivMessageDeliveryFee = ivMessageDeliveryFee;
    this.labelChangeVoucher = labelChangeVoucher;
    this.lblChangeAddress = lblChangeAddress;
    this.lblCvv = lblCvv;
    this.lblDeliveryAddress = lblDeliveryAddress;
    this.lblDeliveryDates = lblDeliveryDates;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDiscount = lblDiscount;
    this.lblEmail = lblEmail;
    this.lblMandatory = lblMandatory;
    this.lblMandatory2 = lblMandatory2;
    this.lblMandatoryEmail = lblMandatoryEmail;
    this.lblName = lblName;
    this.lblOrderSummary = lblOrderSummary;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblPaymentOption = lblPaymentOption;
    this.lblPersonalInfo = lblPersonalInfo;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.lblVoucher = lblVoucher;
    this.lblVoucherCode = lblVoucherCode;
    this.lblWallet = lblWallet;
    this.llOrderDetails = llOrderDetails;
    this.llProgress = llProgress;
    this.lsr = lsr;
    this.nscroll = nscroll;
    this.rcvAdditonalCost = rcvAdditonalCost;
    this.rcvCheckoutItems = rcvCheckoutItems;
    this.subtotal = subtotal;
    this.switchWallet = switchWallet;
    this.tabScheduleDates = tabScheduleDates;
    this.tb = tb;
    this.toolbar = toolbar;
    this.total = total;
    this.txtAddress = txtAddress;
    this.txtApply = txtApply;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
  }

  /**
   * The concrete subclass stores the controller and decides how the change schedules a rebind; the
   * annotation permits null.
   */
  public abstract void setCart(@Nullable CartController cart);

  @Nullable
  public CartController getCart() {
    // Returns the stored field as is, with no lookup or default, so it is null whenever no
    // controller has been stored.
    return mCart;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, with attachToRoot true the new tree is added under root;
    // with false, root only supplies layout parameters and the caller must attach the returned
    // root view.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is created detached; the caller must attach it, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view; the cast assumes the view
    // came from activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
