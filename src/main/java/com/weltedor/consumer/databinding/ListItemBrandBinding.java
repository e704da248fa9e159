/*
 * Gives typed access to the list_item_brand layout, whose only exposed member is the binding of an
 * included layout_brand_image layout, held in llCategoryImg. Callers reach the brand image views
 * through that nested binding rather than through views of this class. The inflate overloads end
 * in ViewDataBinding.inflateInternal with the list_item_brand id, and the bind overloads end in
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil's default component.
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

public abstract class ListItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutBrandImageBinding llCategoryImg;

  /**
   * The nested binding is passed in already built from the included layout; the subclass gives a
   * local field count of 1 so that changes in it can be observed.
   */
  protected ListItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutBrandImageBinding llCategoryImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryImg = llCategoryImg;
  }

  @NonNull
  public static ListItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the brand row to root immediately; false leaves it detached with root
    // used only for layout parameters.
    return ViewDataBinding.<ListItemBrandBinding>inflateInternal(inflater, R.layout.list_item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the row is returned unattached.
    return ViewDataBinding.<ListItemBrandBinding>inflateInternal(inflater, R.layout.list_item_brand, null, false, component);
  }

  public static ListItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from list_item_brand.
    return (ListItemBrandBinding)bind(component, view, R.layout.list_item_brand);
  }
}
