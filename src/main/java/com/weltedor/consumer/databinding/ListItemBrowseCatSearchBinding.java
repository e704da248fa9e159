/*
 * Exposes the two text views of the list_item_browse_cat_search layout as final fields. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. All of them hand the work to ViewDataBinding, which returns the concrete subclass for
 * this layout.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemBrowseCatSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblSorry;

  @NonNull
  public final TextView txtBrowseCategories;

  protected ListItemBrowseCatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblSorry, TextView txtBrowseCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSorry = lblSorry;
    this.txtBrowseCategories = txtBrowseCategories;
  }

  /**
   * Root may be null. With attachToRoot false, a non-null root only supplies layout parameters and
   * the result stays detached.
   */
  @NonNull
  public static ListItemBrowseCatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrowseCatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBrowseCatSearchBinding>inflateInternal(inflater, R.layout.list_item_browse_cat_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrowseCatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrowseCatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ListItemBrowseCatSearchBinding>inflateInternal(inflater, R.layout.list_item_browse_cat_search, null, false, component);
  }

  public static ListItemBrowseCatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrowseCatSearchBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes view is the root of a list_item_browse_cat_search layout. The layout id
    // tells the library which binding class to build for it.
    return (ListItemBrowseCatSearchBinding)bind(component, view, R.layout.list_item_browse_cat_search);
  }
}
