/*
 * Gives typed access to the views of the list_item_voucher layout: the card, the divider, the
 * label and value text views, and the binding of the included apply-button layout, all held as
 * final fields. An instance comes from one of the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view tree that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate. Each path therefore ends in
 * inflateInternal or bind with the list_item_voucher layout id, and ViewDataBinding returns the
 * concrete subclass for that id.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final CardView ccCard;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblExpiry;

  @NonNull
  public final TextView lblMaxDiscount;

  @NonNull
  public final TextView lblMinOrder;

  @NonNull
  public final TextView lblTitle;

  /**
   * Not a view but the binding of the included button layout; the button's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutAppBtn1Binding llApplyBtn;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtMaxDiscount;

  @NonNull
  public final TextView txtMinOrderValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoucherCode;

  @NonNull
  public final TextView txtVoucherValue;

  /**
   * Takes views that the subclass has already located and stores each one once. _localFieldCount,
   * the number of observable fields the subclass tracks, goes to ViewDataBinding unchanged.
   */
  protected ListItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ccCard, View divider, TextView lblDescription, TextView lblExpiry,
      TextView lblMaxDiscount, TextView lblMinOrder, TextView lblTitle,
      LayoutAppBtn1Binding llApplyBtn, TextView txtDescription, TextView txtExpiry,
      TextView txtMaxDiscount, TextView txtMinOrderValue, TextView txtTitle,
      TextView txtVoucherCode, TextView txtVoucherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCard = ccCard;
    this.divider = divider;
    this.lblDescription = lblDescription;
    this.lblExpiry = lblExpiry;
    this.lblMaxDiscount = lblMaxDiscount;
    this.lblMinOrder = lblMinOrder;
    this.lblTitle = lblTitle;
    this.llApplyBtn = llApplyBtn;
    this.txtDescription = txtDescription;
    this.txtExpiry = txtExpiry;
    this.txtMaxDiscount = txtMaxDiscount;
    this.txtMinOrderValue = txtMinOrderValue;
    this.txtTitle = txtTitle;
    this.txtVoucherCode = txtVoucherCode;
    this.txtVoucherValue = txtVoucherValue;
  }

  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding that
    // ViewDataBinding creates for it.
    return ViewDataBinding.<ListItemVoucherBinding>inflateInternal(inflater, R.layout.list_item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListItemVoucherBinding>inflateInternal(inflater, R.layout.list_item_voucher, null, false, component);
  }

  public static ListItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_voucher, because
    // ViewDataBinding picks the binding class by layout id.
    return (ListItemVoucherBinding)bind(component, view, R.layout.list_item_voucher);
  }
}
