/*
 * Gives typed access to four views of layout_cart2 and holds the CartController whose subtotal and
 * delivery fee those views show. A concrete subclass implements setCart to store the controller
 * and schedule a refresh; getCart returns the stored value, which is null until setCart is called.
 * Overloads of inflate and bind without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so only three methods name the layout resource.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public abstract class LayoutCart2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccCart;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected CartController mCart;

  /**
   * Three parameters share the TextView type, so their order must match the order a subclass
   * passes the casts in.
   */
  protected LayoutCart2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccCart, TextView txtDeliveryFee, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCart = ccCart;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation must update mCart and request a rebind for the texts to follow the new
   * controller.
   */
  public abstract void setCart(@Nullable CartController cart);

  @Nullable
  public CartController getCart() {
    return mCart;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCart2Binding>inflateInternal(inflater, R.layout.layout_cart2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static LayoutCart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCart2Binding>inflateInternal(inflater, R.layout.layout_cart2, null, false, component);
  }

  /**
   * The cast in the overload below needs a view inflated from layout_cart2.
   */
  public static LayoutCart2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCart2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCart2Binding)bind(component, view, R.layout.layout_cart2);
  }
}
