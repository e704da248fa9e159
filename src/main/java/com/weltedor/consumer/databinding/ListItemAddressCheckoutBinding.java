/*
 * Gives typed access to the list_item_address_checkout layout, which exposes no child views as
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind. The shorter forms only fill in
 * DataBindingUtil's default component. The parentless forms pass a null parent with attachToRoot
 * false. Callers get the concrete instance back from these calls but hold it as this abstract
 * type.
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

public abstract class ListItemAddressCheckoutBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged; the concrete subclass passes 0
   * because this row observes nothing.
   */
  protected ListItemAddressCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters and the row stays detached.
    return ViewDataBinding.<ListItemAddressCheckoutBinding>inflateInternal(inflater, R.layout.list_item_address_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row's layout parameters are not resolved against any container at
    // inflation time.
    return ViewDataBinding.<ListItemAddressCheckoutBinding>inflateInternal(inflater, R.layout.list_item_address_checkout, null, false, component);
  }

  public static ListItemAddressCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_item_address_checkout; a view from
    // another layout yields a different binding class and fails here.
    return (ListItemAddressCheckoutBinding)bind(component, view, R.layout.list_item_address_checkout);
  }
}
