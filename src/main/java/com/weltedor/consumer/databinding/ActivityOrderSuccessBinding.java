/*
 * Declares the typed holder for the activity_order_success layout. It exposes that layout's views
 * as public final fields, so code can reach them without findViewById. The protected constructor
 * receives every view from a subclass. The inflate and bind overloads pass the layout id to the
 * ViewDataBinding helpers, which create that subclass. Two fields hold nested bindings rather than
 * views; the rest are platform, AndroidX or custom widgets.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.OrderStatusStepView;
import com.moengage.widgets.NudgeView;

/**
 * Abstract: instances come from the inflate and bind factories, which return the concrete subclass
 * for this layout.
 */
public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 adsViewPager;

  @NonNull
  public final LinearLayout ccBackToHome;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final LinearLayout ccDeliveryAddress;

  @NonNull
  public final LinearLayout ccDeliveryFee;

  @NonNull
  public final LinearLayout ccDiscount;

  @NonNull
  public final ConstraintLayout ccHappyShopping;

  /**
   * ccOrderDetails is a CardView rather than a plain layout group, so card calls such as
   * setCardElevation apply to it.
   */
  @NonNull
  public final CardView ccOrderDetails;

  @NonNull
  public final ConstraintLayout ccOrderSummary;

  @NonNull
  public final LinearLayout ccPaymentMethod;

  @NonNull
  public final LinearLayout ccPriceDetail;

  @NonNull
  public final ConstraintLayout ccStatus;

  @NonNull
  public final ConstraintLayout ccStepView;

  @NonNull
  public final LinearLayout ccSubtotal;

  @NonNull
  public final ConstraintLayout ccTop;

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

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivOrdersuccess;

  @NonNull
  public final AppCompatImageView ivShimmer;

  @NonNull
  public final TextView lblDeliveryAddress;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblOrderId;

  @NonNull
  public final TextView lblOrderSummary;

  @NonNull
  public final TextView lblOrderTime;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblScheduleDeliveryTime;

  @NonNull
  public final TextView lblStorename;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final TextView lblWallet;

  @NonNull
  public final LinearLayout linearLayoutOrderidStoredetails;

  @NonNull
  public final LinearLayout linearlayoutOrderId;

  @NonNull
  public final LinearLayout linearlayoutOrderTime;

  @NonNull
  public final LinearLayout linearlayoutStorename;

  @NonNull
  public final LayoutAppBtn1Binding llChat;

  @NonNull
  public final LayoutAppBtn1Binding llContinueShoppingBtn;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final RecyclerView rcvAdditonalCost;

  @NonNull
  public final RecyclerView rcvCheckoutItems;

  @NonNull
  public final CardView scheduleDeliveryView;

  @NonNull
  public final OrderStatusStepView statusView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtBackToHome;

  @NonNull
  public final TextView txtStatusMsg;

  @NonNull
  public final TextView txtThankyou;

  @NonNull
  public final TextView txtThankyouDetail;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final WebView webview;

  /**
   * Arguments are positional and follow the fields in case-sensitive name order. That is why
   * linearLayoutOrderidStoredetails precedes linearlayoutOrderId: uppercase L sorts before
   * lowercase l. Many neighbouring parameters are all TextView, so swapping two of them still
   * compiles but wires each field to the other's view.
   */
  protected ActivityOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 adsViewPager, LinearLayout ccBackToHome,
      ConstraintLayout ccBottom, LinearLayout ccDeliveryAddress, LinearLayout ccDeliveryFee,
      LinearLayout ccDiscount, ConstraintLayout ccHappyShopping, CardView ccOrderDetails,
      ConstraintLayout ccOrderSummary, LinearLayout ccPaymentMethod, LinearLayout ccPriceDetail,
      ConstraintLayout ccStatus, ConstraintLayout ccStepView, LinearLayout ccSubtotal,
      ConstraintLayout ccTop, LinearLayout ccTotal, LinearLayout ccVoucher, LinearLayout ccWallet,
      TextView deliveryAddress, TextView deliveryFee, TextView discount, View divider1,
      View divider3, AppCompatImageView ivArrow, AppCompatImageView ivCross, ImageView ivDelivery,
      AppCompatImageView ivOrdersuccess, AppCompatImageView ivShimmer, TextView lblDeliveryAddress,
      TextView lblDeliveryFee, TextView lblDiscount, TextView lblOrderId, TextView lblOrderSummary,
      TextView lblOrderTime, TextView lblPaymentMethod, TextView lblScheduleDeliveryTime,
      TextView lblStorename, TextView lblSubtotal, TextView lblTotal, TextView lblVoucher,
      TextView lblWallet, LinearLayout linearLayoutOrderidStoredetails,
      LinearLayout linearlayoutOrderId, LinearLayout linearlayoutOrderTime,
      LinearLayout linearlayoutStorename, LayoutAppBtn1Binding llChat,
      LayoutAppBtn1Binding llContinueShoppingBtn, NudgeView nudge, TextView orderId,
      TextView orderTime, TextView paymentMethod, RecyclerView rcvAdditonalCost,
      RecyclerView rcvCheckoutItems, CardView scheduleDeliveryView, OrderStatusStepView statusView,
      TextView storeName, TextView subtotal, TextView total, TextView txtBackToHome,
      TextView txtStatusMsg, TextView txtThankyou, TextView txtThankyouDetail, TextView voucher,
      TextView walletAmount, WebView webview) {
    // The superclass stores the root and the observed local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsViewPager = adsViewPager;
    this.ccBackToHome = ccBackToHome;
    this.ccBottom = ccBottom;
    this.ccDeliveryAddress = ccDeliveryAddress;
    this.ccDeliveryFee = ccDeliveryFee;
    this.ccDiscount = ccDiscount;
    this.ccHappyShopping = ccHappyShopping;
    this.ccOrderDetails = ccOrderDetails;
    this.ccOrderSummary = ccOrderSummary;
    this.ccPaymentMethod = ccPaymentMethod;
    this.ccPriceDetail = ccPriceDetail;
    this.ccStatus = ccStatus;
    this.ccStepView = ccStepView;
    this.ccSubtotal = ccSubtotal;
    this.ccTop = ccTop;
    this.ccTotal = ccTotal;
    this.ccVoucher = ccVoucher;
    this.ccWallet = ccWallet;
    this.deliveryAddress = deliveryAddress;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.ivArrow = ivArrow;
    this.ivCross = ivCross;
    this.ivDelivery = ivDelivery;
    this.ivOrdersuccess = ivOrdersuccess;
    this.ivShimmer = ivShimmer;
    this.lblDeliveryAddress = lblDeliveryAddress;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDiscount = lblDiscount;
    this.lblOrderId = lblOrderId;
    this.lblOrderSummary = lblOrderSummary;
    this.lblOrderTime = lblOrderTime;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblScheduleDeliveryTime = lblScheduleDeliveryTime;
    this.lblStorename = lblStorename;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.lblVoucher = lblVoucher;
    this.lblWallet = lblWallet;
    this.linearLayoutOrderidStoredetails = linearLayoutOrderidStoredetails;
    this.linearlayoutOrderId = linearlayoutOrderId;
    this.linearlayoutOrderTime = linearlayoutOrderTime;
    this.linearlayoutStorename = linearlayoutStorename;
    this.llChat = llChat;
    this.llContinueShoppingBtn = llContinueShoppingBtn;
    this.nudge = nudge;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.paymentMethod = paymentMethod;
    this.rcvAdditonalCost = rcvAdditonalCost;
    this.rcvCheckoutItems = rcvCheckoutItems;
    this.scheduleDeliveryView = scheduleDeliveryView;
    this.statusView = statusView;
    this.storeName = storeName;
    this.subtotal = subtotal;
    this.total = total;
    this.txtBackToHome = txtBackToHome;
    this.txtStatusMsg = txtStatusMsg;
    this.txtThankyou = txtThankyou;
    this.txtThankyouDetail = txtThankyouDetail;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
    this.webview = webview;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_success and attaches it to root when attachToRoot is true; otherwise
    // root only supplies layout parameters. Returns the binding for the new tree.
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root gets no layout parameters from a container and is not
    // attached. This suits passing binding.getRoot() to setContentView.
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, null, false, component);
  }

  public static ActivityOrderSuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_success, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on it. The view should be the
    // root of an activity_order_success tree.
    return (ActivityOrderSuccessBinding)bind(component, view, R.layout.activity_order_success);
  }
}
