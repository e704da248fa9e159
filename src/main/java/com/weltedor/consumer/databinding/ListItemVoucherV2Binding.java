/*
 * Gives typed access to the views of the list_item_voucher_v2 layout: the same card, divider,
 * label and value text views, and the included apply-button binding as the first voucher binding,
 * held as final fields. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view tree that already exists. Overloads that omit the component use
 * DataBindingUtil's default and delegate, so each route ends in inflateInternal or bind with the
 * list_item_voucher_v2 layout id. ViewDataBinding then creates the concrete subclass registered
 * for that id.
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

public abstract class ListItemVoucherV2Binding extends ViewDataBinding {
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
   * Holds the binding of the included button layout rather than a view; reach the button's views
   * through its fields.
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
   * Stores views that the subclass has already resolved from the layout, and hands
   * _localFieldCount, the number of observed fields, to ViewDataBinding.
   */
  protected ListItemVoucherV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ListItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated card becomes a child of root; when false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_voucher_v2 and returns the binding that ViewDataBinding builds for that
    // layout id.
    return ViewDataBinding.<ListItemVoucherV2Binding>inflateInternal(inflater, R.layout.list_item_voucher_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so no container layout parameters are applied to
    // the root.
    return ViewDataBinding.<ListItemVoucherV2Binding>inflateInternal(inflater, R.layout.list_item_voucher_v2, null, false, component);
  }

  public static ListItemVoucherV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoucherV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_voucher_v2, since the binding
    // class is chosen by that layout id.
    return (ListItemVoucherV2Binding)bind(component, view, R.layout.list_item_voucher_v2);
  }
}
