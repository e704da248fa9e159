/*
 * Declares typed references to the multi-cart layout's views and the static ways to obtain them.
 * An inflate overload inflates R.layout.layout_multi_cart through the data binding library. bind
 * instead wraps a view tree already inflated from that layout. A concrete subclass fills the view
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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

public abstract class LayoutMultiCartBinding extends ViewDataBinding {

    /**
     * Every view field is final and annotated non-null, so callers can use it directly once the
     * binding exists.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccCart;
    @NonNull
    public final android.widget.RelativeLayout ccStoreType;
    @NonNull
    public final androidx.cardview.widget.CardView cvCart;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgDeliveryIcon;
    @NonNull
    public final android.widget.ImageView imgRound;
    @NonNull
    public final android.widget.ImageView imgStoreLogo;
    @NonNull
    public final android.widget.LinearLayout llStoreHeading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvCart;
    @NonNull
    public final android.widget.TextView txtEstTime;
    @NonNull
    public final android.widget.TextView txtStoreName;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * are stored in declaration order, so a subclass must pass them in exactly this sequence.
     */
    protected LayoutMultiCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ccCart
        , android.widget.RelativeLayout ccStoreType
        , androidx.cardview.widget.CardView cvCart
        , android.widget.ImageView imgArrow
        , android.widget.ImageView imgDeliveryIcon
        , android.widget.ImageView imgRound
        , android.widget.ImageView imgStoreLogo
        , android.widget.LinearLayout llStoreHeading
        , androidx.recyclerview.widget.RecyclerView rcvCart
        , android.widget.TextView txtEstTime
        , android.widget.TextView txtStoreName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccCart = ccCart;
        this.ccStoreType = ccStoreType;
        this.cvCart = cvCart;
        this.imgArrow = imgArrow;
        this.imgDeliveryIcon = imgDeliveryIcon;
        this.imgRound = imgRound;
        this.imgStoreLogo = imgStoreLogo;
        this.llStoreHeading = llStoreHeading;
        this.rcvCart = rcvCart;
        this.txtEstTime = txtEstTime;
        this.txtStoreName = txtStoreName;
    }

    @NonNull
    public static LayoutMultiCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMultiCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library pick the concrete binding class registered for
        // that layout.
        return ViewDataBinding.<LayoutMultiCartBinding>inflateInternal(inflater, R.layout.layout_multi_cart, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMultiCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMultiCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMultiCartBinding>inflateInternal(inflater, R.layout.layout_multi_cart, null, false, component);
    }

    /**
     * Builds a binding over a view tree already inflated from layout_multi_cart.
     */
    public static LayoutMultiCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMultiCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to this layout.
        return (LayoutMultiCartBinding)bind(component, view, R.layout.layout_multi_cart);
    }
}
