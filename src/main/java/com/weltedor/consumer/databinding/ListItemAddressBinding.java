/*
 * Typed access to one address list item: a ConstraintLayout container, three ImageViews and two
 * TextViews. The inflate overloads inflate R.layout.list_item_address under an optional parent,
 * which suits a list item whose parent supplies layout params, and bind wraps an existing item
 * view. The overloads without a component forward with DataBindingUtil's default. A subclass fills
 * all six final fields once through the protected constructor.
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

public abstract class ListItemAddressBinding extends ViewDataBinding {
  /**
   * The container of the item's content; the root is a separate LinearLayout that the subclass
   * keeps privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccAddress;

  @NonNull
  public final android.widget.ImageView imgAddress;

  /**
   * The delete and edit image views; any click handling is attached by the callers.
   */
  @NonNull
  public final android.widget.ImageView imgDelete;

  @NonNull
  public final android.widget.ImageView imgEdit;

  /**
   * The address text and its tag text, filled in by callers because this binding has no variables.
   */
  @NonNull
  public final android.widget.TextView txtAddress;

  @NonNull
  public final android.widget.TextView txtAddressTag;

  /**
   * The parameter order must match the slot order the subclass reads, which is slots 1 through 6
   * in the same sequence.
   */
  protected ListItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccAddress, android.widget.ImageView imgAddress, android.widget.ImageView imgDelete, android.widget.ImageView imgEdit, android.widget.TextView txtAddress, android.widget.TextView txtAddressTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAddress = ccAddress;
    this.imgAddress = imgAddress;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtAddress = txtAddress;
    this.txtAddressTag = txtAddressTag;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent and false so that the row gets the parent's layout params
    // while the list attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddressBinding>inflateInternal(inflater, R.layout.list_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied through a parent.
    return ViewDataBinding.<ListItemAddressBinding>inflateInternal(inflater, R.layout.list_item_address, null, false, component);
  }

  public static ListItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library to build this binding type for the view, so the cast holds.
    return (ListItemAddressBinding)bind(component, view, R.layout.list_item_address);
  }
}
