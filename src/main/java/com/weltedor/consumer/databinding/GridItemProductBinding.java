/*
 * Declares the binding for a product grid cell, which holds two included layouts, a discount
 * circle and a product item, plus a bindable product value. Callers set the product through the
 * abstract setProduct, which the implementation uses to pass it to the product item child.
 * getProduct returns the last value stored in mProduct. The static inflate and bind overloads
 * resolve the grid_item_product layout with the default or a given component.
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
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class GridItemProductBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDiscountCircleBinding llDiscount;

  @NonNull
  public final LayoutProductItemBinding llProductItem;

  /**
   * mProduct holds the value most recently given to setProduct; it stays null until a product is
   * set.
   */
  @Bindable
  protected ProductResponse mProduct;

  protected GridItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDiscountCircleBinding llDiscount, LayoutProductItemBinding llProductItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscount = llDiscount;
    this.llProductItem = llProductItem;
  }

  /**
   * Implementations store the product, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    // This is the stored reference; it does not reflect what the child views currently show until
    // a rebind has run.
    return mProduct;
  }

  @NonNull
  public static GridItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GridItemProductBinding>inflateInternal(inflater, R.layout.grid_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemProductBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<GridItemProductBinding>inflateInternal(inflater, R.layout.grid_item_product, null, false, component);
  }

  @NonNull
  public static GridItemProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemProductBinding bind(View view, Object component) {
    return (GridItemProductBinding)bind(component, view, R.layout.grid_item_product);
  }
}
