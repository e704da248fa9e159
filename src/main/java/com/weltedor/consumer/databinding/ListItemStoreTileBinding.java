/*
 * Base type for the store tile list item, exposing its single store ImageView as a final field.
 * inflate builds views from list_item_store_tile, either under a parent or detached, and bind
 * wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ListItemStoreTileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStore;

  /**
   * Subclasses pass the store image view found in the inflated tree, along with the local field
   * count for the parent.
   */
  protected ListItemStoreTileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
  }

  /**
   * If attachToRoot is true the new view is added to root; if false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemStoreTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoreTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStoreTileBinding>inflateInternal(inflater, R.layout.list_item_store_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStoreTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent is used and the view is never attached.
   */
  @Deprecated
  @NonNull
  public static ListItemStoreTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStoreTileBinding>inflateInternal(inflater, R.layout.list_item_store_tile, null, false, component);
  }

  public static ListItemStoreTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding found or created for view under list_item_store_tile, cast to this type.
   */
  @Deprecated
  public static ListItemStoreTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStoreTileBinding)bind(component, view, R.layout.list_item_store_tile);
  }
}
