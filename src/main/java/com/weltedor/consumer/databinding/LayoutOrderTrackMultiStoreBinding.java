/*
 * Holds typed references to the views of the layout_order_track_multi_store layout, each as a
 * non-null final field. The fields are set once by the protected constructor and never change
 * afterward. The static inflate overloads build the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Each overload without a component argument falls back to DataBindingUtil.getDefaultComponent().
 * Unlike the success layout binding, it has no nested button bindings and fewer fields, so a
 * subclass can pass any local field count its layout needs.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class LayoutOrderTrackMultiStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccCart;

  @NonNull
  public final ConstraintLayout ccCollapseView;

  @NonNull
  public final LinearLayout ccDeliveryFee;

  @NonNull
  public final LinearLayout ccDiscount;

  @NonNull
  public final LinearLayout ccPriceDetail;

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

  /**
   * Plain ImageView reference; this binding has no store-type container, copy icon or round image,
   * unlike the success layout binding.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDeliveryIcon;

  @NonNull
  public final ImageView imgStoreLogo;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDiscount;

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

  @NonNull
  public final LinearLayout llStoreHeading;

  /**
   * Second RecyclerView; rcvItems and this one are separate lists, and the binding itself sets no
   * adapter on either.
   */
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
  public final TextView txtStoreName;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView walletAmount;

  /**
   * Arguments are stored in this exact order with no checks, so a subclass must pass views
   * matching each declared type and position.
   */
  protected LayoutOrderTrackMultiStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccCart, ConstraintLayout ccCollapseView,
      LinearLayout ccDeliveryFee, LinearLayout ccDiscount, LinearLayout ccPriceDetail,
      LinearLayout ccSubtotal, ConstraintLayout ccTop, LinearLayout ccTotal,
      LinearLayout ccVoucher, LinearLayout ccWallet, CardView cvCart, TextView deliveryFee,
      TextView discount, ImageView imgArrow, ImageView imgDeliveryIcon, ImageView imgStoreLogo,
      TextView lblDeliveryFee, TextView lblDiscount, TextView lblSubtotal, TextView lblTotal,
      TextView lblVoucher, TextView lblWallet, View line, View line2, View line3,
      LinearLayout llStoreHeading, RecyclerView rcvAdditonalCost, RecyclerView rcvItems,
      TextView subtotal, TextView total, TextView txtEstTime, TextView txtStoreName,
      TextView voucher, TextView walletAmount) {
    // Must run first so ViewDataBinding records the component, root and observed-field count
    // before fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCart = ccCart;
    this.ccCollapseView = ccCollapseView;
    this.ccDeliveryFee = ccDeliveryFee;
    this.ccDiscount = ccDiscount;
    this.ccPriceDetail = ccPriceDetail;
    this.ccSubtotal = ccSubtotal;
    this.ccTop = ccTop;
    this.ccTotal = ccTotal;
    this.ccVoucher = ccVoucher;
    this.ccWallet = ccWallet;
    this.cvCart = cvCart;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.imgArrow = imgArrow;
    this.imgDeliveryIcon = imgDeliveryIcon;
    this.imgStoreLogo = imgStoreLogo;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDiscount = lblDiscount;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.lblVoucher = lblVoucher;
    this.lblWallet = lblWallet;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llStoreHeading = llStoreHeading;
    this.rcvAdditonalCost = rcvAdditonalCost;
    this.rcvItems = rcvItems;
    this.subtotal = subtotal;
    this.total = total;
    this.txtEstTime = txtEstTime;
    this.txtStoreName = txtStoreName;
    this.voucher = voucher;
    this.walletAmount = walletAmount;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the component overload at the end
   * of the inflate group.
   */
  @NonNull
  public static LayoutOrderTrackMultiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the tree is added
   * to it.
   */
  @NonNull
  public static LayoutOrderTrackMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderTrackMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_order_track_multi_store and returns the binding made for it,
    // passing component through unchanged.
    return ViewDataBinding.<LayoutOrderTrackMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_track_multi_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderTrackMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutOrderTrackMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_track_multi_store, null, false, component);
  }

  public static LayoutOrderTrackMultiStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderTrackMultiStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so view must be that layout's
    // root.
    return (LayoutOrderTrackMultiStoreBinding)bind(component, view, R.layout.layout_order_track_multi_store);
  }
}
