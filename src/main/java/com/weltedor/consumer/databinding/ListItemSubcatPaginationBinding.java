/*
 * Base type for the subcategory pagination list item, exposing the binding of an included button
 * layout as llBtn and a ProgressBar as loader. inflate builds views from
 * list_item_subcat_pagination, either under a parent or detached, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ListItemSubcatPaginationBinding extends ViewDataBinding {
  /**
   * llBtn is the included layout's binding, not a View, so the button's own views are reached
   * through its fields.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn;

  @NonNull
  public final android.widget.ProgressBar loader;

  /**
   * Subclasses pass the included binding and the loader already resolved from the inflated tree.
   */
  protected ListItemSubcatPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn, android.widget.ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.loader = loader;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ListItemSubcatPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubcatPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubcatPaginationBinding>inflateInternal(inflater, R.layout.list_item_subcat_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubcatPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ListItemSubcatPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubcatPaginationBinding>inflateInternal(inflater, R.layout.list_item_subcat_pagination, null, false, component);
  }

  public static ListItemSubcatPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding found or created for view under list_item_subcat_pagination, cast to this
   * type.
   */
  @Deprecated
  public static ListItemSubcatPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSubcatPaginationBinding)bind(component, view, R.layout.list_item_subcat_pagination);
  }
}
