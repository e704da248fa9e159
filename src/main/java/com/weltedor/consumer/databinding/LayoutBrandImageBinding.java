/*
 * Holds the imgCategory ImageView of layout_brand_image and offers static ways to obtain a binding
 * for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_brand_image, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A
 * subclass passes the view in through the constructor, which stores it in a final field.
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

public abstract class LayoutBrandImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCategory;

  /**
   * _root goes to ViewDataBinding; imgCategory is the only view this class exposes as a field.
   */
  protected LayoutBrandImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
  }

  @NonNull
  public static LayoutBrandImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrandImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // provides layout parameters and may be null.
    return ViewDataBinding.<LayoutBrandImageBinding>inflateInternal(inflater, R.layout.layout_brand_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrandImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrandImageBinding>inflateInternal(inflater, R.layout.layout_brand_image, null, false, component);
  }

  public static LayoutBrandImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrandImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_brand_image.
    return (LayoutBrandImageBinding)bind(component, view, R.layout.layout_brand_image);
  }
}
