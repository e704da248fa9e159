/*
 * Gives typed access to the list_item_category_page layout, whose only exposed member is
 * llCategoryImg, the binding of an included layout_category_image layout. The category image views
 * are reached through that nested binding. Inflation goes through ViewDataBinding.inflateInternal
 * with the list_item_category_page id, and wrapping an existing view goes through
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class ListItemCategoryPageBinding extends ViewDataBinding {
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutCategoryImageBinding llCategoryImg;

  /**
   * llCategoryImg arrives already bound to the included layout's views; the concrete subclass
   * passes 1 as the local field count so that this child can be watched.
   */
  protected ListItemCategoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutCategoryImageBinding llCategoryImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryImg = llCategoryImg;
  }

  @NonNull
  public static ListItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the page item is returned detached, with root used only for its
    // layout parameters.
    return ViewDataBinding.<ListItemCategoryPageBinding>inflateInternal(inflater, R.layout.list_item_category_page, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root itself.
    return ViewDataBinding.<ListItemCategoryPageBinding>inflateInternal(inflater, R.layout.list_item_category_page, null, false, component);
  }

  public static ListItemCategoryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from list_item_category_page.
    return (ListItemCategoryPageBinding)bind(component, view, R.layout.list_item_category_page);
  }
}
