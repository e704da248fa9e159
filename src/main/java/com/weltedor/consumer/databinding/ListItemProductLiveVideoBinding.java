/*
 * Declares the views of the live-video product list item, including an included add/delete cart
 * control, plus the static factories for list_item_product_live_video. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the inherited lookup by layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores the views the subclass passes in, in a fixed argument order, and binds no
 * data itself.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemProductLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout ccCart;

  @NonNull
  public final LinearLayout ccProductImage;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Binding of the included add/delete cart layout; its inner views are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final LayoutCartAddDeleteLivevideoBinding llAddDelete;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceOriginal;

  @NonNull
  public final TextView txtProductName;

  /**
   * Arguments are positional, and several share a type: two LinearLayouts, two ImageViews and four
   * TextViews. A subclass that swaps two same-typed arguments still compiles but fills the wrong
   * fields.
   */
  protected ListItemProductLiveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, LinearLayout ccCart, LinearLayout ccProductImage,
      ImageView imgCart, ImageView imgProduct, LayoutCartAddDeleteLivevideoBinding llAddDelete,
      TextView txtDiscountPrice, TextView txtPrice, TextView txtPriceOriginal,
      TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ccCart = ccCart;
    this.ccProductImage = ccProductImage;
    this.imgCart = imgCart;
    this.imgProduct = imgProduct;
    this.llAddDelete = llAddDelete;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPrice = txtPrice;
    this.txtPriceOriginal = txtPriceOriginal;
    this.txtProductName = txtProductName;
  }

  @NonNull
  public static ListItemProductLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params while the new view
    // stays detached.
    return ViewDataBinding.<ListItemProductLiveVideoBinding>inflateInternal(inflater, R.layout.list_item_product_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ListItemProductLiveVideoBinding>inflateInternal(inflater, R.layout.list_item_product_live_video, null, false, component);
  }

  public static ListItemProductLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup is keyed on list_item_product_live_video, and the cast expects a view
    // inflated from that layout.
    return (ListItemProductLiveVideoBinding)bind(component, view, R.layout.list_item_product_live_video);
  }
}
