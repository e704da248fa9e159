/*
 * Gives typed access to the list_item_checkout_product layout through four final TextViews. Going
 * by their ids, they hold a discount price, item info, quantity and price. The subclass
 * constructor supplies the views already found in the inflated tree. Callers write the product's
 * text into them directly, since the layout binds no data itself. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's default component.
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

public abstract class ListItemCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDiscountPrice;

  @NonNull
  public final android.widget.TextView txtItemInfo;

  @NonNull
  public final android.widget.TextView txtItemQuantity;

  @NonNull
  public final android.widget.TextView txtPrice;

  /**
   * The four views are received in a fixed order that the subclass must keep: discount price, item
   * info, quantity, then price.
   */
  protected ListItemCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtDiscountPrice, android.widget.TextView txtItemInfo, android.widget.TextView txtItemQuantity, android.widget.TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtItemInfo = txtItemInfo;
    this.txtItemQuantity = txtItemQuantity;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the product row to root; false returns it detached, with root used
    // for layout parameters only.
    return ViewDataBinding.<ListItemCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<ListItemCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_checkout_product, null, false, component);
  }

  public static ListItemCheckoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckoutProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_checkout_product.
    return (ListItemCheckoutProductBinding)bind(component, view, R.layout.list_item_checkout_product);
  }
}
