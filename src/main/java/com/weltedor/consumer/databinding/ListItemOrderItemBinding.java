/*
 * Holds the views of an ordered-product row. These are a root-level ConstraintLayout, a product
 * card, a nested ListItemPagerImageBinding for the product image, and labels for name, quantity,
 * price, discount price and reorder. The nested part is exposed as a binding rather than a view,
 * so callers reach its views and methods through llImgProduct. Every static inflate and bind
 * overload resolves to R.layout.list_item_order_item, passing DataBindingUtil's default component
 * unless a component is given.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ccRoot;
    @NonNull
    public final CardView cvProduct;
    /**
     * This is the binding for the included list_item_pager_image layout. The subclass keeps it in
     * step with this row's lifecycle owner and rebinds.
     */
    @NonNull
    public final ListItemPagerImageBinding llImgProduct;
    @NonNull
    public final TextView txtDiscountPrice;
    @NonNull
    public final TextView txtOrderQuantity;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtProductPrice;
    @NonNull
    public final TextView txtReorder;
    /**
     * _localFieldCount is the number of observables the subclass tracks. The concrete class passes
     * 1, for the nested binding.
     */
    protected ListItemOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ccRoot, CardView cvProduct, ListItemPagerImageBinding llImgProduct,
        TextView txtDiscountPrice, TextView txtOrderQuantity, TextView txtProductName,
        TextView txtProductPrice, TextView txtReorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccRoot = ccRoot;
        this.cvProduct = cvProduct;
        this.llImgProduct = llImgProduct;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtOrderQuantity = txtOrderQuantity;
        this.txtProductName = txtProductName;
        this.txtProductPrice = txtProductPrice;
        this.txtReorder = txtReorder;
    }
    @NonNull
    public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component. root only serves as the
        // parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_order_item and returns the binding attached to its
        // root, which this method casts.
        return (ListItemOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the row is created detached.
        return (ListItemOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_item, null, false, component);
    }
    @NonNull
    public static ListItemOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a list_item_order_item layout.
        return (ListItemOrderItemBinding)bind(component, view, R.layout.list_item_order_item);
    }
}
