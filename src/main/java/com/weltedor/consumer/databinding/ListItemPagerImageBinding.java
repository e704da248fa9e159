/*
 * Gives typed access to the list_item_pager_image layout's product image, sticker image, discount
 * text and promotion text. Static methods inflate that layout or attach to one already inflated.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated component overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The same class is the declared type of llImgProduct in the product row, so
 * any change to these fields also affects code that reaches them through that row.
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

public abstract class ListItemPagerImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPagerProduct;

  @NonNull
  public final android.widget.ImageView ivSticker;

  @NonNull
  public final android.widget.TextView txtDiscount;

  @NonNull
  public final android.widget.TextView txtPromotion;

  /**
   * Argument order matches the slots the subclass reads: product image from slot 1, sticker from
   * 2, discount from 3 and promotion from 4.
   */
  protected ListItemPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPagerProduct, android.widget.ImageView ivSticker, android.widget.TextView txtDiscount, android.widget.TextView txtPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPagerProduct = imgPagerProduct;
    this.ivSticker = ivSticker;
    this.txtDiscount = txtDiscount;
    this.txtPromotion = txtPromotion;
  }

  /**
   * With attachToRoot false the inflated view is returned unattached. root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ListItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPagerImageBinding>inflateInternal(inflater, R.layout.list_item_pager_image, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the view.
   */
  @NonNull
  public static ListItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPagerImageBinding>inflateInternal(inflater, R.layout.list_item_pager_image, null, false, component);
  }

  /**
   * Expects a view whose layout is list_item_pager_image.
   */
  public static ListItemPagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPagerImageBinding)bind(component, view, R.layout.list_item_pager_image);
  }
}
