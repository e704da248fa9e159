/*
 * Gives typed access to the subcategory_title layout, whose only view, a TextView, is also its
 * root. Instances come from the inflate overloads, which inflate the layout, or from bind on an
 * existing view. Overloads without a component use DataBindingUtil's default and delegate, ending
 * in inflateInternal or bind with the subcategory_title layout id.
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

public abstract class SubcategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subcategoryTitle;

  /**
   * Stores the single TextView and passes _localFieldCount, the number of observed fields, to
   * ViewDataBinding.
   */
  protected SubcategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subcategoryTitle = subcategoryTitle;
  }

  @NonNull
  public static SubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the title view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubcategoryTitleBinding>inflateInternal(inflater, R.layout.subcategory_title, root, attachToRoot, component);
  }

  @NonNull
  public static SubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the title gets no layout parameters from a
    // container.
    return ViewDataBinding.<SubcategoryTitleBinding>inflateInternal(inflater, R.layout.subcategory_title, null, false, component);
  }

  public static SubcategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subcategory_title.
    return (SubcategoryTitleBinding)bind(component, view, R.layout.subcategory_title);
  }
}
