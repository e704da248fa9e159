/*
 * Typed access to the item_pager_validation_dialog layout, exposing a title TextView and a product
 * RecyclerView. Both fields are final and are supplied once, by
 * ItemPagerValidationDialogBindingImpl, from slots of the array that mapBindings fills. Each
 * inflate overload ends in inflateInternal with R.layout.item_pager_validation_dialog. Each bind
 * overload asks the library for the binding of an existing tree with that layout id. Overloads
 * without a component use the default one.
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

public abstract class ItemPagerValidationDialogBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped array, the slot keyed to R.id.lbl_title.
   */
  @NonNull
  public final android.widget.TextView lblTitle;

  /**
   * Taken from slot 2, keyed to R.id.rcv_products. Setting its adapter and layout manager is left
   * to callers, since this binding does not touch it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProducts;

  /**
   * Field arguments follow the order in which the subclass reads slots, first lblTitle from slot
   * 1, then rcvProducts from slot 2.
   */
  protected ItemPagerValidationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lblTitle, androidx.recyclerview.widget.RecyclerView rcvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitle = lblTitle;
    this.rcvProducts = rcvProducts;
  }

  @NonNull
  public static ItemPagerValidationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerValidationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed as Object and is passed to inflateInternal as given; the
    // three-argument form supplies DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ItemPagerValidationDialogBinding>inflateInternal(inflater, R.layout.item_pager_validation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerValidationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerValidationDialogBinding>inflateInternal(inflater, R.layout.item_pager_validation_dialog, null, false, component);
  }

  public static ItemPagerValidationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerValidationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerValidationDialogBinding)bind(component, view, R.layout.item_pager_validation_dialog);
  }
}
