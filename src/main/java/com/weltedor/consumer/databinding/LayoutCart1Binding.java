/*
 * Gives typed access to eight views of layout_cart1 and holds the CartController whose data those
 * views show. A concrete subclass implements setCart, which stores the controller into mCart and
 * schedules the views to refresh; getCart hands that stored value back, and it stays null until
 * setCart is first called. The inflate and bind overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so the layout resource is named in three methods only.
 * Views enter through the protected constructor, in the parameter order listed there.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public abstract class LayoutCart1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cartBtn;

  @NonNull
  public final ConstraintLayout ccCart;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final CircularProgressIndicator progressDeliveryFee;

  @NonNull
  public final TextView txtDeliveryFeeDescription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewCart;

  @Bindable
  protected CartController mCart;

  /**
   * Parameter order must match the casts a subclass passes, since views of one type, like two
   * ConstraintLayouts, cannot be told apart by type.
   */
  protected LayoutCart1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cartBtn, ConstraintLayout ccCart, AppCompatImageView imgTick,
      CircularProgressIndicator progressDeliveryFee, TextView txtDeliveryFeeDescription,
      TextView txtPrice, TextView txtTitle, TextView txtViewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBtn = cartBtn;
    this.ccCart = ccCart;
    this.imgTick = imgTick;
    this.progressDeliveryFee = progressDeliveryFee;
    this.txtDeliveryFeeDescription = txtDeliveryFeeDescription;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtViewCart = txtViewCart;
  }

  /**
   * Must store the controller in mCart and arrange a rebind, or getCart and the bound texts drift
   * apart.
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
  public static LayoutCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCart1Binding>inflateInternal(inflater, R.layout.layout_cart1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutCart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCart1Binding>inflateInternal(inflater, R.layout.layout_cart1, null, false, component);
  }

  /**
   * The cast in the overload below needs a view inflated from layout_cart1.
   */
  public static LayoutCart1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCart1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCart1Binding)bind(component, view, R.layout.layout_cart1);
  }
}
