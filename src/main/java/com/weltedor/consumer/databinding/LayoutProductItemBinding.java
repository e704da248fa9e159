/*
 * Declares the typed holder for layout_product_item: public final references to its containers,
 * images, and price and name text views, plus two included bindings for the pager image and the
 * cart plus/minus control. It also keeps the ProductResponse variable, which the concrete subclass
 * sets through setProduct and getProduct reads back. All static inflate and bind overloads resolve
 * to layout_product_item through ViewDataBinding.inflateInternal or bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public abstract class LayoutProductItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccProductDetail;
    @NonNull
    public final android.widget.LinearLayout ccStoreType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProductPadding;
    @NonNull
    public final androidx.cardview.widget.CardView cvProduct;
    @NonNull
    public final android.widget.ImageView imgDeliveryIcon;
    @NonNull
    public final android.widget.ImageView imgRound;
    /**
     * This is the binding of an included layout, not a View, so its views are reached through its
     * own getRoot() and fields.
     */
    @NonNull
    public final com.weltedor.consumer.databinding.ListItemPagerImageBinding llImgProduct;
    /**
     * This is also an included binding, and the subclass pushes the current product into it when
     * the product or a full refresh is dirty.
     */
    @NonNull
    public final com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding llPlusMinus;
    @NonNull
    public final android.widget.TextView txtDiscountPrice;
    @NonNull
    public final android.widget.TextView txtEstTime;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtProductName;
    @Bindable
    protected ProductResponse mProduct;
    /**
     * _localFieldCount is the number of observables the subclass tracks. The subclass passes 2,
     * one for each included binding.
     */
    protected LayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ccProductDetail
        , android.widget.LinearLayout ccStoreType
        , androidx.constraintlayout.widget.ConstraintLayout clProduct
        , androidx.constraintlayout.widget.ConstraintLayout clProductPadding
        , androidx.cardview.widget.CardView cvProduct
        , android.widget.ImageView imgDeliveryIcon
        , android.widget.ImageView imgRound
        , com.weltedor.consumer.databinding.ListItemPagerImageBinding llImgProduct
        , com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding llPlusMinus
        , android.widget.TextView txtDiscountPrice
        , android.widget.TextView txtEstTime
        , android.widget.TextView txtPrice
        , android.widget.TextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccProductDetail = ccProductDetail;
        this.ccStoreType = ccStoreType;
        this.clProduct = clProduct;
        this.clProductPadding = clProductPadding;
        this.cvProduct = cvProduct;
        this.imgDeliveryIcon = imgDeliveryIcon;
        this.imgRound = imgRound;
        this.llImgProduct = llImgProduct;
        this.llPlusMinus = llPlusMinus;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtEstTime = txtEstTime;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the name text
     * and the plus/minus include get updated.
     */
    public abstract void setProduct(@Nullable ProductResponse Product);
    @Nullable
    public ProductResponse getProduct() {
        return mProduct;
    }
    @NonNull
    public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to
        // root. With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, null, false, bindingComponent);
    }
    public static LayoutProductItemBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from layout_product_item and casts it
        // to this type.
        return (LayoutProductItemBinding)bind(bindingComponent, view, R.layout.layout_product_item);
    }
}
