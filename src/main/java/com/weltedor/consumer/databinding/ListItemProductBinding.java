/*
 * Gives typed access to the list_item_product layout, including two nested bindings for included
 * layouts, llImgProduct and llPlusMinus. It also holds one bindable variable, mProduct, a
 * ProductResponse that drives the row's content. Callers set it through the abstract setProduct,
 * whose subclass implementation stores the value, flags it dirty and schedules a rebind.
 * getProduct returns the last value stored, which may be null. Static inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated overloads
 * that pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.R;

public abstract class ListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccStoreType;

  @NonNull
  public final android.widget.ImageView imgDeliveryIcon;

  @NonNull
  public final android.widget.ImageView imgRound;

  /**
   * Nested binding for the included pager image layout. Its image, sticker, discount and promotion
   * views are reached through it.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.ListItemPagerImageBinding llImgProduct;

  /**
   * Nested binding for an included layout. The subclass hands it the product in every pass that
   * sees a new product or a full invalidation.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding llPlusMinus;

  @NonNull
  public final android.widget.TextView txtDiscountPrice;

  @NonNull
  public final android.widget.TextView txtEstTime;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtProductName;

  /**
   * Written only by setProduct in the subclass. Null is allowed, and the next pass then clears the
   * product name text and passes null to llPlusMinus.
   */
  @Bindable
  protected com.weltedor.consumer.data.model.response.ProductResponse mProduct;

  /**
   * The subclass passes 2 as _localFieldCount, the number of local fields its onFieldChange
   * reports on.
   */
  protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccStoreType, android.widget.ImageView imgDeliveryIcon, android.widget.ImageView imgRound, com.weltedor.consumer.databinding.ListItemPagerImageBinding llImgProduct, com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding llPlusMinus, android.widget.TextView txtDiscountPrice, android.widget.TextView txtEstTime, android.widget.TextView txtPrice, android.widget.TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccStoreType = ccStoreType;
    this.imgDeliveryIcon = imgDeliveryIcon;
    this.imgRound = imgRound;
    this.llImgProduct = llImgProduct;
    this.llPlusMinus = llPlusMinus;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtEstTime = txtEstTime;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
  }

  /**
   * The shown implementation stores the value in mProduct and requests a rebind. The views change
   * only when the pending pass runs, not inside this call.
   */
  public abstract void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse product);

  /**
   * Returns the stored value without triggering a bind. Right after setProduct it already reflects
   * the new product, even though the views may not yet.
   */
  @Nullable
  public com.weltedor.consumer.data.model.response.ProductResponse getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot false the row is not added to root, which may be null and then only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the row itself.
   */
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, null, false, component);
  }

  /**
   * Expects a view already inflated from list_item_product.
   */
  public static ListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemProductBinding)bind(component, view, R.layout.list_item_product);
  }
}
