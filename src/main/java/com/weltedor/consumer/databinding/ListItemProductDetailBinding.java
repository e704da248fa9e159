/*
 * Declares the views of the product detail list item and the static factories that build or find a
 * binding for list_item_product_detail. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited lookup by the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the two handles it receives,
 * so the subclass below decides which views they are.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ListItemProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListItemPagerImageBinding llImgProduct;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks by local id.
   */
  protected ListItemProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemPagerImageBinding llImgProduct, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImgProduct = llImgProduct;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ListItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a root is given with attachToRoot false, the inflater still uses root for layout params
    // but leaves the new view detached.
    return ViewDataBinding.<ListItemProductDetailBinding>inflateInternal(inflater, R.layout.list_item_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no parent layout params and stays detached.
    return ViewDataBinding.<ListItemProductDetailBinding>inflateInternal(inflater, R.layout.list_item_product_detail, null, false, component);
  }

  public static ListItemProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, and the cast expects a view inflated from
    // list_item_product_detail.
    return (ListItemProductDetailBinding)bind(component, view, R.layout.list_item_product_detail);
  }
}
