/*
 * Declares the binding for the list_item_cart_multi row: final fields for its views and its three
 * included layouts, and a bindable product that a subclass must accept through setProduct. It has
 * the same fields as ListItemCartBinding except that there is no cvProduct card view. Static
 * factories inflate or bind the list_item_cart_multi layout through ViewDataBinding, and those
 * without a component argument use DataBindingUtil's default component. getProduct returns
 * whatever the subclass setter stored in mProduct.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class ListItemCartMultiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * This and the next two fields are bindings of included layouts, not views, so their own views
   * are reached through them.
   */
  @NonNull
  public final LayoutDiscountCircleBinding llDiscount;

  @NonNull
  public final ListItemPagerImageBinding llImgProduct;

  @NonNull
  public final LayoutCartPlusMinusBinding llPlusMinus;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtWeight;

  /**
   * Holds the last value given to setProduct. It is null before any call and after
   * setProduct(null).
   */
  @Bindable
  protected ProductResponse mProduct;

  protected ListItemCartMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccRoot, AppCompatImageView imgDelete, LayoutDiscountCircleBinding llDiscount,
      ListItemPagerImageBinding llImgProduct, LayoutCartPlusMinusBinding llPlusMinus,
      TextView txtDiscountPrice, TextView txtPrice, TextView txtProductName, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.imgDelete = imgDelete;
    this.llDiscount = llDiscount;
    this.llImgProduct = llImgProduct;
    this.llPlusMinus = llPlusMinus;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtWeight = txtWeight;
  }

  @NonNull
  public static ListItemCartMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class. With attachToRoot false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<ListItemCartMultiBinding>inflateInternal(inflater, R.layout.list_item_cart_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListItemCartMultiBinding>inflateInternal(inflater, R.layout.list_item_cart_multi, null, false, component);
  }

  public static ListItemCartMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_cart_multi layout.
    return (ListItemCartMultiBinding)bind(component, view, R.layout.list_item_cart_multi);
  }

  /**
   * Implementations must store the value in mProduct and request a rebind so the new product
   * reaches the views.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    return mProduct;
  }
}
