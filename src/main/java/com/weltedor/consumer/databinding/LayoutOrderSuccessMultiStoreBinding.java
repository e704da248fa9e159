/*
 * Holds typed references to the views of the layout_order_success_multi_store layout, plus two
 * nested button bindings, so callers reach widgets through non-null final fields. The static
 * inflate overloads build the view tree from that layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() and
 * ends in one of the two component overloads. LayoutOrderSuccessMultiStoreBindingImpl locates each
 * view and hands it to the protected constructor, which only stores it, so the fields never change
 * after construction.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class LayoutOrderSuccessMultiStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccCart;

  /**
   * Filled from slot 1 of the bindings array in the Impl, which is the view that sIncludes names
   * as the parent of both included button layouts.
   */
  @NonNull
  public final ConstraintLayout ccCollapseView;

  @NonNull
  public final LinearLayout ccDeliveryFee;

  @NonNull
  public final LinearLayout ccDiscount;

  @NonNull
  public final LinearLayout ccPriceDetail;

  @NonNull
  public final RelativeLayout ccStoreType;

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
  public final CardView cvCart;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDeliveryIcon;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final ImageView imgStoreLogo;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblOrderId;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final TextView lblWallet;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Not a view but the child binding of an included layout; it owns its own views and is refreshed
   * through this binding's executeBindings.
   */
  @NonNull
  public final LayoutBtnBorderedBlackBinding llBtnInvoice;

  /**
   * Second included child binding, set from slot 3, while llBtnInvoice comes from slot 2.
   */
  @NonNull
  public final LayoutBtnFilledYellowBinding llBtnTrack;

  @NonNull
  public final LinearLayout llStoreHeading;

  @NonNull
  public final RecyclerView rcvAdditonalCost;

  @NonNull
  public final RecyclerView rcvItems;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtEstTime;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView walletAmount;

  /**
   * Each argument is stored unchanged, so the caller must pass views in exactly this order; the
   * Impl passes 2 as _localFieldCount, one observed field for each nested button binding.
   */
  protected LayoutOrderSuccessMultiStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccCart, ConstraintLayout ccCollapseView,
      LinearLayout ccDeliveryFee, LinearLayout ccDiscount, LinearLayout ccPriceDetail,
      RelativeLayout ccStoreType, LinearLayout ccSubtotal, ConstraintLayout ccTop,
      LinearLayout ccTotal, LinearLayout ccVoucher, LinearLayout ccWallet, CardView cvCart,
      TextView deliveryFee, TextView discount, ImageView imgArrow, ImageView imgCopy,
      ImageView imgDeliveryIcon, ImageView imgRound, ImageView imgStoreLogo, TextView lblDeliveryFee,
      TextView lblDiscount, TextView lblOrderId, TextView lblSubtotal, TextView lblTotal,
      TextView lblVoucher, TextView lblWallet, View line, View line2, View line3,
      LayoutBtnBorderedBlackBinding llBtnInvoice, LayoutBtnFilledYellowBinding llBtnTrack,
      LinearLayout llStoreHeading, RecyclerView rcvAdditonalCost, RecyclerView rcvItems,
      TextView subtotal, TextView total, TextView txtEstTime, TextView txtOrderId,
      TextView txtStoreName, TextView voucher, TextView walletAmount) {
    // ViewDataBinding must record the component, root and observed-field count before any field is
    // assigned, and Java requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCart = ccCart;
    this.ccCollapseView = ccCollapseView;
    this.ccDeliveryFee = ccDeliveryFee;
    this.ccDiscount = ccDiscount;
    this.ccPriceDetail = ccPriceDetail;
    this.ccStoreType = ccStoreType;
    this.ccSubtotal = ccSubtotal;
    this.ccTop = ccTop;
    this.ccTotal = ccTotal;
    this.ccVoucher = ccVoucher;
    this.ccWallet = ccWallet;
    this.cvCart = cvCart;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.imgArrow = imgArrow;
    this.imgCopy = imgCopy;
    this.imgDeliveryIcon = imgDeliveryIcon;
    this.imgRound = imgRound;
    this.imgStoreLogo = imgStoreLogo;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDiscount = lblDiscount;
    this.lblOrderId = lblOrderId;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.lblVoucher = lblVoucher;
    this.lblWallet = lblWallet;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llBtnInvoice = llBtnInvoice;
    this.llBtnTrack = llBtnTrack;
    this.llStoreHeading = llStoreHeading;
    this.rcvAdditonalCost = rcvAdditonalCost;
    this.rcvItems = rcvItems;
    this.subtotal = subtotal;
    this.total = total;
    this.txtEstTime = txtEstTime;
    this.txtOrderId = txtOrderId;
    this.txtStoreName = txtStoreName;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutOrderSuccessMultiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree; when attachToRoot is true the tree is also
   * added to root.
   */
  @NonNull
  public static LayoutOrderSuccessMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSuccessMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_order_success_multi_store and returns the binding created for it;
    // component is passed through as given.
    return ViewDataBinding.<LayoutOrderSuccessMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_success_multi_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSuccessMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutOrderSuccessMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_success_multi_store, null, false, component);
  }

  public static LayoutOrderSuccessMultiStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderSuccessMultiStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view must be the root of this
    // layout for the cast to hold.
    return (LayoutOrderSuccessMultiStoreBinding)bind(component, view, R.layout.layout_order_success_multi_store);
  }
}
