/*
 * Gives typed access to the list_item_address_tag layout: a ConstraintLayout holding the tag, an
 * ImageView for the check mark and a TextView for the tag label, each in a final public field.
 * Callers toggle or fill these views directly. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the list_item_address_tag id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms only fill in DataBindingUtil's default component.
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

public abstract class ListItemAddressTagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccTag;

  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.TextView txtTag;

  /**
   * The views are located by the subclass before this runs, so each field is set once and never
   * reassigned.
   */
  protected ListItemAddressTagBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccTag, android.widget.ImageView imgCheck, android.widget.TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTag = ccTag;
    this.imgCheck = imgCheck;
    this.txtTag = txtTag;
  }

  @NonNull
  public static ListItemAddressTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tag row is added to root now or only measured
    // against its layout parameters.
    return ViewDataBinding.<ListItemAddressTagBinding>inflateInternal(inflater, R.layout.list_item_address_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddressTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned row is unattached and lacks parent layout parameters.
    return ViewDataBinding.<ListItemAddressTagBinding>inflateInternal(inflater, R.layout.list_item_address_tag, null, false, component);
  }

  public static ListItemAddressTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is list_item_address_tag.
    return (ListItemAddressTagBinding)bind(component, view, R.layout.list_item_address_tag);
  }
}
