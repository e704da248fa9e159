/*
 * Declares typed handles to the nine views of layout_checkout_multi_store and the static entry
 * points that create a binding for it. Each inflate overload ends in inflateInternal with that
 * layout. Each bind overload ends in the parent's bind with that layout. Overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass pulls the views
 * out of the inflated tree and passes them to the constructor, which only stores them.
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

public abstract class LayoutCheckoutMultiStoreBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout container; every handle here is final and set once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccCart;

  @NonNull
  public final android.widget.ImageView imgArrow;

  @NonNull
  public final android.widget.ImageView imgDeliveryIcon;

  @NonNull
  public final android.widget.ImageView imgRound;

  @NonNull
  public final android.widget.ImageView imgStoreLogo;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final android.view.View line;

  /**
   * This class sets no adapter or layout manager on it; whoever uses the binding must supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvItems;

  @NonNull
  public final android.widget.TextView txtEstTime;

  @NonNull
  public final android.widget.TextView txtStoreName;

  /**
   * Argument order must match the subclass, which reads bindings[1] through bindings[9] in this
   * order. Four ImageView parameters sit side by side, so swapping two of them still compiles but
   * wires the wrong view to each handle.
   */
  protected LayoutCheckoutMultiStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccCart, android.widget.ImageView imgArrow, android.widget.ImageView imgDeliveryIcon, android.widget.ImageView imgRound, android.widget.ImageView imgStoreLogo, android.view.View line, androidx.recyclerview.widget.RecyclerView rcvItems, android.widget.TextView txtEstTime, android.widget.TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCart = ccCart;
    this.imgArrow = imgArrow;
    this.imgDeliveryIcon = imgDeliveryIcon;
    this.imgRound = imgRound;
    this.imgStoreLogo = imgStoreLogo;
    this.line = line;
    this.rcvItems = rcvItems;
    this.txtEstTime = txtEstTime;
    this.txtStoreName = txtStoreName;
  }

  /**
   * Inflates with root as the parent; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutMultiStoreBinding>inflateInternal(inflater, R.layout.layout_checkout_multi_store, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the top view's layout parameters are not
   * resolved until it is added somewhere.
   */
  @NonNull
  public static LayoutCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckoutMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutMultiStoreBinding>inflateInternal(inflater, R.layout.layout_checkout_multi_store, null, false, component);
  }

  /**
   * Wraps an already inflated layout_checkout_multi_store view and casts the parent's result to
   * this type.
   */
  public static LayoutCheckoutMultiStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutMultiStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckoutMultiStoreBinding)bind(component, view, R.layout.layout_checkout_multi_store);
  }
}
