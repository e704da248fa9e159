/*
 * Declares the cart row's binding: the views and nested bindings of list_item_cart as final
 * fields, plus a bindable product that a subclass must accept through setProduct. Static inflate
 * and bind factories resolve to the list_item_cart layout through ViewDataBinding. Each factory
 * without a component argument passes DataBindingUtil's default component. The concrete setter
 * stores the product in mProduct and getProduct reads it back. The subclass turns it into the name
 * text and hands it to the plus-minus binding.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class ListItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * This and the next two fields are bindings of included layouts rather than plain views, so
   * their own views and variables are reached through them.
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
   * Holds whatever setProduct last received. It is null before any call and after
   * setProduct(null).
   */
  @Bindable
  protected ProductResponse mProduct;

  protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccRoot, CardView cvProduct, AppCompatImageView imgDelete,
      LayoutDiscountCircleBinding llDiscount, ListItemPagerImageBinding llImgProduct,
      LayoutCartPlusMinusBinding llPlusMinus, TextView txtDiscountPrice, TextView txtPrice,
      TextView txtProductName, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.cvProduct = cvProduct;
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
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is built. With attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to its hierarchy.
    return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, null, false, component);
  }

  public static ListItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_cart layout.
    return (ListItemCartBinding)bind(component, view, R.layout.list_item_cart);
  }

  /**
   * Implementations must store the value in mProduct and schedule a rebind so the row shows the
   * new product.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    return mProduct;
  }
}
