/*
 * Declares the views of the price-update dialog list item and holds the bindable ProductResponse
 * it displays. The views include included discount-circle and pager-image layouts, a reason row, a
 * price and a name. Static inflate and bind overloads create or look up a binding for
 * list_item_product_price_update_dialog. They fall back to DataBindingUtil.getDefaultComponent()
 * when no component is passed. setProduct is abstract, so storing the product and triggering a
 * refresh belong to the concrete class, while getProduct returns the stored reference.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class ListItemProductPriceUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final CardView cvProduct;

  /**
   * Binding of the included discount-circle layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutDiscountCircleBinding llDiscount;

  /**
   * Binding of the included pager-image layout.
   */
  @NonNull
  public final ListItemPagerImageBinding llImgProduct;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @Bindable
  protected ProductResponse mProduct;

  /**
   * Arguments are positional. tvReason, txtPrice and txtProductName share the TextView type, so a
   * subclass that swaps them still compiles but shows text in the wrong view.
   */
  protected ListItemProductPriceUpdateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccRoot, CardView cvProduct,
      LayoutDiscountCircleBinding llDiscount, ListItemPagerImageBinding llImgProduct,
      LinearLayout llReason, TextView tvReason, TextView txtPrice, TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.cvProduct = cvProduct;
    this.llDiscount = llDiscount;
    this.llImgProduct = llImgProduct;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
  }

  @NonNull
  public static ListItemProductPriceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductPriceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root supplies layout params and the view
    // stays detached.
    return ViewDataBinding.<ListItemProductPriceUpdateDialogBinding>inflateInternal(inflater, R.layout.list_item_product_price_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductPriceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductPriceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<ListItemProductPriceUpdateDialogBinding>inflateInternal(inflater, R.layout.list_item_product_price_update_dialog, null, false, component);
  }

  public static ListItemProductPriceUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductPriceUpdateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited lookup is keyed on list_item_product_price_update_dialog, and the cast expects
    // a view from that layout.
    return (ListItemProductPriceUpdateDialogBinding)bind(component, view, R.layout.list_item_product_price_update_dialog);
  }

  /**
   * Left to the subclass, which is expected to store the product and bring the bound views up to
   * date.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    // Returns the stored reference as is, null until a product has been set.
    return mProduct;
  }
}
