/*
 * Declares the views of the out-of-stock dialog list item and holds the bindable ProductResponse
 * the item shows. The views include two included layouts, a discount circle and a pager image.
 * Static inflate and bind overloads create or look up a binding for
 * list_item_product_out_of_stock_dialog. They use DataBindingUtil.getDefaultComponent() when no
 * component is given. setProduct is abstract so the concrete class can store the product, mark it
 * dirty and schedule a rebind; getProduct simply returns the stored reference.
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

public abstract class ListItemProductOutOfStockDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final CardView cvProduct;

  /**
   * Binding of the included discount-circle layout; the concrete class invalidates and runs it
   * with this one.
   */
  @NonNull
  public final LayoutDiscountCircleBinding llDiscount;

  /**
   * Binding of the included pager-image layout, refreshed together with this binding.
   */
  @NonNull
  public final ListItemPagerImageBinding llImgProduct;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView txtProductName;

  /**
   * Set by setProduct in the concrete class and may be null. When it is null, no product name is
   * read and the name text receives null.
   */
  @Bindable
  protected ProductResponse mProduct;

  /**
   * All view arguments are positional; tvQuantity, tvReason and txtProductName share the TextView
   * type, so their order in a subclass call decides which field gets which view.
   */
  protected ListItemProductOutOfStockDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccRoot, CardView cvProduct,
      LayoutDiscountCircleBinding llDiscount, ListItemPagerImageBinding llImgProduct,
      LinearLayout llReason, TextView tvQuantity, TextView tvReason, TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.cvProduct = cvProduct;
    this.llDiscount = llDiscount;
    this.llImgProduct = llImgProduct;
    this.llReason = llReason;
    this.tvQuantity = tvQuantity;
    this.tvReason = tvReason;
    this.txtProductName = txtProductName;
  }

  @NonNull
  public static ListItemProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params while the view stays
    // detached.
    return ViewDataBinding.<ListItemProductOutOfStockDialogBinding>inflateInternal(inflater, R.layout.list_item_product_out_of_stock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<ListItemProductOutOfStockDialogBinding>inflateInternal(inflater, R.layout.list_item_product_out_of_stock_dialog, null, false, component);
  }

  public static ListItemProductOutOfStockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductOutOfStockDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited lookup uses the layout id, and the cast expects a view inflated from
    // list_item_product_out_of_stock_dialog.
    return (ListItemProductOutOfStockDialogBinding)bind(component, view, R.layout.list_item_product_out_of_stock_dialog);
  }

  /**
   * In the concrete class this stores the value, sets dirty bit 0x4, notifies property id 5 and
   * requests a rebind.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    // Returns the stored reference unchanged, which is null until a product is set.
    return mProduct;
  }
}
