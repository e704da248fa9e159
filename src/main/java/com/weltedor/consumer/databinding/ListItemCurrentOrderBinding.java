/*
 * Holds typed references to the four image views and six text views of the list_item_current_order
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component forwards to its component-taking
 * twin, passing DataBindingUtil's default component. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the concrete subclass.
 * The view fields are final and set once, in the constructor.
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

public abstract class ListItemCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final android.widget.ImageView img2;

  @NonNull
  public final android.widget.ImageView img3;

  @NonNull
  public final android.widget.ImageView img4;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtDeliveryTime;

  @NonNull
  public final android.widget.TextView txtItemsCount;

  @NonNull
  public final android.widget.TextView txtOrderId;

  @NonNull
  public final android.widget.TextView txtOrderTime;

  @NonNull
  public final android.widget.TextView txtTrackOrder;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, which is 0 for this
   * row. The view arguments arrive in the subclass's bindings-slot order: img1 to img4 from slots
   * 1 to 4, then the six text views from slots 5 to 10.
   */
  protected ListItemCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, android.widget.ImageView img4, android.widget.TextView txtAmount, android.widget.TextView txtDeliveryTime, android.widget.TextView txtItemsCount, android.widget.TextView txtOrderId, android.widget.TextView txtOrderTime, android.widget.TextView txtTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.txtAmount = txtAmount;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtItemsCount = txtItemsCount;
    this.txtOrderId = txtOrderId;
    this.txtOrderTime = txtOrderTime;
    this.txtTrackOrder = txtTrackOrder;
  }

  /**
   * With attachToRoot false the row is not added to root, and root, which may be null, only
   * supplies layout parameters. With true the inflated row is added to root as well.
   */
  @NonNull
  public static ListItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCurrentOrderBinding>inflateInternal(inflater, R.layout.list_item_current_order, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row gets no parent layout
   * parameters until something adds it.
   */
  @NonNull
  public static ListItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCurrentOrderBinding>inflateInternal(inflater, R.layout.list_item_current_order, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_current_order instead of inflating a new
   * one.
   */
  public static ListItemCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCurrentOrderBinding)bind(component, view, R.layout.list_item_current_order);
  }
}
