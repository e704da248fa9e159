/*
 * Gives typed access to the list_item_address_for_dialog layout and its three id-bearing children:
 * a ConstraintLayout container, an ImageView and a TextView. The subclass constructor hands these
 * views in, and they are stored in final public fields. Callers therefore set the address text or
 * image directly on them. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind, which wraps an already
 * inflated view. The shorter overloads only add DataBindingUtil's default component.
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

public abstract class ListItemAddressForDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccAddress;

  @NonNull
  public final android.widget.ImageView imgAddress;

  @NonNull
  public final android.widget.TextView txtAddress;

  /**
   * The three views arrive already found in the inflated tree and are kept as given; the fields
   * are final, so a binding never switches to other views.
   */
  protected ListItemAddressForDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccAddress, android.widget.ImageView imgAddress, android.widget.TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAddress = ccAddress;
    this.imgAddress = imgAddress;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public static ListItemAddressForDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressForDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<ListItemAddressForDialogBinding>inflateInternal(inflater, R.layout.list_item_address_for_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressForDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ListItemAddressForDialogBinding>inflateInternal(inflater, R.layout.list_item_address_for_dialog, null, false, component);
  }

  public static ListItemAddressForDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressForDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from list_item_address_for_dialog.
    return (ListItemAddressForDialogBinding)bind(component, view, R.layout.list_item_address_for_dialog);
  }
}
