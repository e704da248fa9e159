/*
 * Exposes the views of the list_item_payment_option layout — one ConstraintLayout field, three
 * ImageViews and two TextViews — to code that fills a payment-option row. Static factories inflate
 * that layout or bind to an existing view. Overloads without a component take DataBindingUtil's
 * default component and delegate to deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All six fields are final and assigned
 * once in the constructor from arguments supplied by the concrete subclass.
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

public abstract class ListItemPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cc;

  @NonNull
  public final android.widget.ImageView imgArrowPaymentMode;

  @NonNull
  public final android.widget.ImageView imgCard;

  @NonNull
  public final android.widget.ImageView imgSelectedPayment;

  @NonNull
  public final android.widget.TextView txtPaymentMode;

  @NonNull
  public final android.widget.TextView txtVerificationRequired;

  /**
   * The subclass passes these in the order of its bindings slots 1 to 6, with the ConstraintLayout
   * first and txtVerificationRequired last.
   */
  protected ListItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cc, android.widget.ImageView imgArrowPaymentMode, android.widget.ImageView imgCard, android.widget.ImageView imgSelectedPayment, android.widget.TextView txtPaymentMode, android.widget.TextView txtVerificationRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgArrowPaymentMode = imgArrowPaymentMode;
    this.imgCard = imgCard;
    this.imgSelectedPayment = imgSelectedPayment;
    this.txtPaymentMode = txtPaymentMode;
    this.txtVerificationRequired = txtVerificationRequired;
  }

  /**
   * With attachToRoot false the row is not added to root, and root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentOptionBinding>inflateInternal(inflater, R.layout.list_item_payment_option, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentOptionBinding>inflateInternal(inflater, R.layout.list_item_payment_option, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_payment_option.
   */
  public static ListItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPaymentOptionBinding)bind(component, view, R.layout.list_item_payment_option);
  }
}
