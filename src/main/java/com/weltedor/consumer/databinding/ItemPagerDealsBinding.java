/*
 * Typed access to the item_pager_deals layout, exposing its one id'd child as the imgDeals
 * ImageView. ItemPagerDealsBindingImpl supplies imgDeals from the array built by mapBindings, so
 * the field is assigned once, at construction. All inflate overloads funnel into inflateInternal
 * with R.layout.item_pager_deals. Both bind overloads resolve an existing tree for the same layout
 * id, and the short forms use the default component.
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

public abstract class ItemPagerDealsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, the slot that ItemPagerDealsBindingImpl keys to
   * R.id.img_deals.
   */
  @NonNull
  public final android.widget.ImageView imgDeals;

  protected ItemPagerDealsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeals = imgDeals;
  }

  @NonNull
  public static ItemPagerDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return ViewDataBinding.<ItemPagerDealsBinding>inflateInternal(inflater, R.layout.item_pager_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerDealsBinding>inflateInternal(inflater, R.layout.item_pager_deals, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from item_pager_deals, with the default component
   * filled in.
   */
  public static ItemPagerDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerDealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerDealsBinding)bind(component, view, R.layout.item_pager_deals);
  }
}
