/*
 * Declares typed references to every view of the multi-store order history layout and the static
 * ways to create or attach them. Two included button layouts are held as their own bindings rather
 * than as views. Instances come from an inflate overload, which inflates
 * R.layout.layout_order_history_multi_store, or from bind on an already inflated tree. A concrete
 * subclass supplies the views through the protected constructor. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * accept it.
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

public abstract class LayoutOrderHistoryMultiStoreBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout reference. Like every field here it is final and annotated non-null, so
     * it can be used without checks once the binding exists.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccCollapseView;
    @NonNull
    public final android.widget.LinearLayout ccImages;
    @NonNull
    public final android.widget.LinearLayout ccInvoice;
    @NonNull
    public final android.widget.LinearLayout ccOrderId;
    @NonNull
    public final android.widget.RelativeLayout ccStoreLogoOrText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccTop;
    @NonNull
    public final android.widget.LinearLayout ccTotal;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.ImageView imgCopy;
    @NonNull
    public final android.widget.ImageView imgStoreLogo;
    @NonNull
    public final android.widget.TextView lblTotal;
    /**
     * Typed only as a plain View, so it offers no widget-specific methods.
     */
    @NonNull
    public final android.view.View line;
    /**
     * These two fields are bindings of two separate inclusions of the same button layout, not
     * views. Reach their views through each included binding's own fields. The implementing class
     * forwards invalidation, lifecycle owner and rebinds to both.
     */
    @NonNull
    public final com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding llBtnInvoice;
    @NonNull
    public final com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding llBtnReorder;
    @NonNull
    public final android.widget.TextView textOrderId;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView txtItemsCount;
    @NonNull
    public final android.widget.TextView txtOrderId;
    @NonNull
    public final android.widget.TextView txtOrderTime;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    public final android.widget.TextView txtStoreName;

    /**
     * _localFieldCount sets how many observed fields the base class tracks. The arguments are
     * stored in declaration order, so callers must pass them in exactly this sequence.
     */
    protected LayoutOrderHistoryMultiStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cc
        , androidx.constraintlayout.widget.ConstraintLayout ccCollapseView
        , android.widget.LinearLayout ccImages
        , android.widget.LinearLayout ccInvoice
        , android.widget.LinearLayout ccOrderId
        , android.widget.RelativeLayout ccStoreLogoOrText
        , androidx.constraintlayout.widget.ConstraintLayout ccTop
        , android.widget.LinearLayout ccTotal
        , android.widget.ImageView img1
        , android.widget.ImageView img2
        , android.widget.ImageView img3
        , android.widget.ImageView img4
        , android.widget.ImageView imgCopy
        , android.widget.ImageView imgStoreLogo
        , android.widget.TextView lblTotal
        , android.view.View line
        , com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding llBtnInvoice
        , com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding llBtnReorder
        , android.widget.TextView textOrderId
        , android.widget.TextView total
        , android.widget.TextView txtItemsCount
        , android.widget.TextView txtOrderId
        , android.widget.TextView txtOrderTime
        , android.widget.TextView txtStatus
        , android.widget.TextView txtStoreName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cc = cc;
        this.ccCollapseView = ccCollapseView;
        this.ccImages = ccImages;
        this.ccInvoice = ccInvoice;
        this.ccOrderId = ccOrderId;
        this.ccStoreLogoOrText = ccStoreLogoOrText;
        this.ccTop = ccTop;
        this.ccTotal = ccTotal;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imgCopy = imgCopy;
        this.imgStoreLogo = imgStoreLogo;
        this.lblTotal = lblTotal;
        this.line = line;
        this.llBtnInvoice = llBtnInvoice;
        this.llBtnReorder = llBtnReorder;
        this.textOrderId = textOrderId;
        this.total = total;
        this.txtItemsCount = txtItemsCount;
        this.txtOrderId = txtOrderId;
        this.txtOrderTime = txtOrderTime;
        this.txtStatus = txtStatus;
        this.txtStoreName = txtStoreName;
    }

    @NonNull
    public static LayoutOrderHistoryMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderHistoryMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library pick the concrete binding class registered for
        // that layout.
        return ViewDataBinding.<LayoutOrderHistoryMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_history_multi_store, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderHistoryMultiStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderHistoryMultiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderHistoryMultiStoreBinding>inflateInternal(inflater, R.layout.layout_order_history_multi_store, null, false, component);
    }

    /**
     * Builds a binding over a view tree already inflated from this layout.
     */
    public static LayoutOrderHistoryMultiStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderHistoryMultiStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to this layout.
        return (LayoutOrderHistoryMultiStoreBinding)bind(component, view, R.layout.layout_order_history_multi_store);
    }
}
