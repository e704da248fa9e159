/*
 * Declares the views of layout_cart_plus_minus, namely the plus and minus images and the quantity
 * text, along with a product variable and the static inflate and bind factories. setProduct is
 * left abstract; the subclass in this package stores the value in mProduct and requests a rebind.
 * getProduct returns whatever was last stored. Every factory ends in ViewDataBinding with
 * R.layout.layout_cart_plus_minus and uses DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

public abstract class LayoutCartPlusMinusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAddcart;

  @NonNull
  public final android.widget.ImageView imgMinuscart;

  @NonNull
  public final android.widget.TextView txtItemQuantity;

  @Bindable
  protected com.weltedor.consumer.data.model.response.ProductResponse mProduct;

  protected LayoutCartPlusMinusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAddcart, android.widget.ImageView imgMinuscart, android.widget.TextView txtItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddcart = imgAddcart;
    this.imgMinuscart = imgMinuscart;
    this.txtItemQuantity = txtItemQuantity;
  }

  /**
   * Null is accepted; the implementation then hides the quantity text and the minus image on the
   * next pass.
   */
  public abstract void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse product);

  /**
   * Returns null until a product has been set, or after null has been set.
   */
  @Nullable
  public com.weltedor.consumer.data.model.response.ProductResponse getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutCartPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component argument reach this call with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LayoutCartPlusMinusBinding>inflateInternal(inflater, R.layout.layout_cart_plus_minus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartPlusMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartPlusMinusBinding>inflateInternal(inflater, R.layout.layout_cart_plus_minus, null, false, component);
  }

  public static LayoutCartPlusMinusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartPlusMinusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCartPlusMinusBinding)bind(component, view, R.layout.layout_cart_plus_minus);
  }
}
