/*
 * Holds typed references to the eleven views of the item_checkout_multi_store layout, one of them
 * an image view and the others containers and text views. Static inflate and bind overloads either
 * build that layout or wrap a view already inflated from it. The forms without a component read
 * DataBindingUtil's default component and pass it to the deprecated forms. Those forms call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_checkout_multi_store. A subclass
 * supplies the views through the protected constructor, and the fields never change after that.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ItemCheckoutMultiStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblTotalItemPrice;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtOrderQuantity;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Views arrive in ASCII order of field name, from ccPrice to txtTotalPrice. A subclass must pass
   * each one in the matching position, because all but two share the TextView type, and a swap
   * would still compile.
   */
  protected ItemCheckoutMultiStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ccPrice, ConstraintLayout ccRoot,
      AppCompatImageView imgProduct, TextView lblPrice, TextView lblQuantity,
      TextView lblTotalItemPrice, TextView txtDiscountPrice, TextView txtOrderQuantity,
      TextView txtProductName, TextView txtProductPrice, TextView txtTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccPrice = ccPrice;
    this.ccRoot = ccRoot;
    this.imgProduct = imgProduct;
    this.lblPrice = lblPrice;
    this.lblQuantity = lblQuantity;
    this.lblTotalItemPrice = lblTotalItemPrice;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtOrderQuantity = txtOrderQuantity;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtTotalPrice = txtTotalPrice;
  }

  @NonNull
  public static ItemCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use the parent's layout
    // parameters without adding the view; adding it then falls to the caller, for example an
    // adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutMultiStoreBinding>inflateInternal(inflater, R.layout.item_checkout_multi_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root of the inflated
    // item.
    return ViewDataBinding.<ItemCheckoutMultiStoreBinding>inflateInternal(inflater, R.layout.item_checkout_multi_store, null, false, component);
  }

  @NonNull
  public static ItemCheckoutMultiStoreBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutMultiStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_checkout_multi_store.
    return (ItemCheckoutMultiStoreBinding)bind(component, view, R.layout.item_checkout_multi_store);
  }
}
