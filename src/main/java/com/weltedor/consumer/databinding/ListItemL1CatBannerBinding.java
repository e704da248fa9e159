/*
 * Wraps the list_item_l1_cat_banner layout and exposes its single banner ImageView. Static
 * factories either inflate that layout or bind to a view already inflated from it. Every overload
 * without a component passes DataBindingUtil's default component to the deprecated overload that
 * takes one, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id.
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

public abstract class ListItemL1CatBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBanner;

  /**
   * The subclass passes the ImageView it found in slot 1 of its bindings array.
   */
  protected ListItemL1CatBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters and the
   * banner is not added to it.
   */
  @NonNull
  public static ListItemL1CatBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemL1CatBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemL1CatBannerBinding>inflateInternal(inflater, R.layout.list_item_l1_cat_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemL1CatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemL1CatBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemL1CatBannerBinding>inflateInternal(inflater, R.layout.list_item_l1_cat_banner, null, false, component);
  }

  /**
   * Expects a view already inflated from list_item_l1_cat_banner.
   */
  public static ListItemL1CatBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemL1CatBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemL1CatBannerBinding)bind(component, view, R.layout.list_item_l1_cat_banner);
  }
}
