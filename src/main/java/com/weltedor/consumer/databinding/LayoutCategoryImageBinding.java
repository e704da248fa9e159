/*
 * Declares typed handles to the image and title views of layout_category_image, and the static
 * entry points that create a binding for it. Every inflate overload ends in inflateInternal with
 * that layout. Both bind overloads end in the parent's bind with the same layout. Overloads
 * without a component argument fill in DataBindingUtil's default component. The constructor only
 * stores the views that a concrete subclass takes from the inflated tree.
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

public abstract class LayoutCategoryImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, like txtTitle.
   */
  @NonNull
  public final android.widget.ImageView imgCategory;

  @NonNull
  public final android.widget.TextView txtTitle;

  protected LayoutCategoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCategory, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with root as the parent. The view joins root only when attachToRoot is true, but root
   * still supplies the layout parameters of the top view.
   */
  @NonNull
  public static LayoutCategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryImageBinding>inflateInternal(inflater, R.layout.layout_category_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top view gets no layout parameters from
   * a parent until it is added to one.
   */
  @NonNull
  public static LayoutCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryImageBinding>inflateInternal(inflater, R.layout.layout_category_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_category_image instead of inflating a new one; the
   * parent's result is cast to this type.
   */
  public static LayoutCategoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCategoryImageBinding)bind(component, view, R.layout.layout_category_image);
  }
}
