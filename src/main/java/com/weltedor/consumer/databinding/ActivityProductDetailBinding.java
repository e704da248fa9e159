/*
 * Declares the typed view holder for the activity_product_detail layout. The abstract class keeps
 * a final reference to each view in the layout that has an id, plus three nested bindings for
 * included cart layouts and one bindable ProductResponse. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the generated subclass; that subclass
 * implements setProduct and pushes the product into the views. Callers inflate or bind first and
 * then set the product. Views update on the next binding pass.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccClose;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final LinearLayout ccLinearProductImages;

  @NonNull
  public final ConstraintLayout ccPlusMinus;

  @NonNull
  public final ConstraintLayout ccProductDescription;

  @NonNull
  public final ConstraintLayout ccProductHeading;

  @NonNull
  public final LinearLayout ccStoreType;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView imgAddcart;

  @NonNull
  public final ImageView imgDeliveryIcon;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final TextView lblDescription;

  /**
   * Binding of the included cart layout whose include sits in the root container; reach its own
   * views through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  /**
   * Product shown by the screen. It stays null until setProduct is called, and the subclass reads
   * it on each binding pass to fill the views.
   */
  @Bindable
  protected ProductResponse mProduct;

  /**
   * Binding of the included plus/minus layout inside ccPlusMinus; the subclass passes the current
   * product on to it whenever the product changes.
   */
  @NonNull
  public final LayoutCartPlusMinusBinding llPlusMinus;

  @NonNull
  public final LayoutCart1Binding llPlusMinusBtn;

  @NonNull
  public final ScrollView svddd;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtEstTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSkuPercentOff;

  /**
   * Called by the subclass with views already found in the inflated tree, each stored as is;
   * _localFieldCount tells ViewDataBinding how many observed child fields to track.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccClose, ConstraintLayout ccDetail, LinearLayout ccLinearProductImages,
      ConstraintLayout ccPlusMinus, ConstraintLayout ccProductDescription,
      ConstraintLayout ccProductHeading, LinearLayout ccStoreType, View divider1,
      AppCompatImageView icClose, AppCompatImageView imgAddcart, ImageView imgDeliveryIcon,
      AppCompatImageView imgFavorite, ImageView imgRound, TextView lblDescription,
      LayoutCart1Binding llCartBtn, LayoutCartPlusMinusBinding llPlusMinus,
      LayoutCart1Binding llPlusMinusBtn, ScrollView svddd, TextView txtDescription,
      TextView txtDiscountPrice, TextView txtEstTime, TextView txtPrice, TextView txtProductName,
      TextView txtSkuPercentOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccClose = ccClose;
    this.ccDetail = ccDetail;
    this.ccLinearProductImages = ccLinearProductImages;
    this.ccPlusMinus = ccPlusMinus;
    this.ccProductDescription = ccProductDescription;
    this.ccProductHeading = ccProductHeading;
    this.ccStoreType = ccStoreType;
    this.divider1 = divider1;
    this.icClose = icClose;
    this.imgAddcart = imgAddcart;
    this.imgDeliveryIcon = imgDeliveryIcon;
    this.imgFavorite = imgFavorite;
    this.imgRound = imgRound;
    this.lblDescription = lblDescription;
    this.llCartBtn = llCartBtn;
    this.llPlusMinus = llPlusMinus;
    this.llPlusMinusBtn = llPlusMinusBtn;
    this.svddd = svddd;
    this.txtDescription = txtDescription;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtEstTime = txtEstTime;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtSkuPercentOff = txtSkuPercentOff;
  }

  /**
   * The subclass stores the value in mProduct, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setProduct(@Nullable ProductResponse product);

  @Nullable
  public ProductResponse getProduct() {
    return mProduct;
  }

  /**
   * Inflates activity_product_detail with the default binding component; when attachToRoot is true
   * the tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_product_detail, using the default component;
   * the view must come from this layout for the cast to hold.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
