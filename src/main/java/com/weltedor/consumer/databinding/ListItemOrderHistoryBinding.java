/*
 * Exposes the views of one order-history row. These are the card, a strip of four images, a
 * divider, labels for order id, time, status, item count and amount, and a track-order label. It
 * also holds a bindable OrderHistoryResponse that a subclass receives through setOrder. Callers
 * create the binding with inflate, or attach it to an existing view with bind. Each overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.list_item_order_history, using
 * DataBindingUtil's default component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.OrderHistoryResponse;

public abstract class ListItemOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardOrder;
    @NonNull
    public final LinearLayout ccImages;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final LinearLayout linearlayoutOrdeIdDateStatus;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtItemsCount;
    @NonNull
    public final TextView txtOrderId;
    @NonNull
    public final TextView txtOrderStatus;
    @NonNull
    public final TextView txtOrderTime;
    @NonNull
    public final TextView txtTrackOrder;
    @Bindable
    protected OrderHistoryResponse mOrder;
    /**
     * The fourteen views are received in this parameter order, which the subclass must match when
     * it casts its view array. Each view is assigned once to its final field.
     */
    protected ListItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardOrder, LinearLayout ccImages, View divider, ImageView img1, ImageView img2,
        ImageView img3, ImageView img4, LinearLayout linearlayoutOrdeIdDateStatus,
        TextView txtAmount, TextView txtItemsCount, TextView txtOrderId, TextView txtOrderStatus,
        TextView txtOrderTime, TextView txtTrackOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrder = cardOrder;
        this.ccImages = ccImages;
        this.divider = divider;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.linearlayoutOrdeIdDateStatus = linearlayoutOrdeIdDateStatus;
        this.txtAmount = txtAmount;
        this.txtItemsCount = txtItemsCount;
        this.txtOrderId = txtOrderId;
        this.txtOrderStatus = txtOrderStatus;
        this.txtOrderTime = txtOrderTime;
        this.txtTrackOrder = txtTrackOrder;
    }
    /**
     * Implemented by the subclass. Its setVariable also routes the order's variable id to this
     * method.
     */
    public abstract void setOrder(@Nullable OrderHistoryResponse order);
    @Nullable
    public OrderHistoryResponse getOrder() {
        // Returns null until a subclass's setOrder assigns mOrder, because nothing here sets it on
        // creation.
        return mOrder;
    }
    @NonNull
    public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // Returns the binding attached to the inflated root. attachToRoot decides whether the row
        // is also added to root.
        return (ListItemOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_history, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the row is created detached, with no
        // parent layout parameters.
        return (ListItemOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_history, null, false, component);
    }
    @NonNull
    public static ListItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a list_item_order_history layout.
        return (ListItemOrderHistoryBinding)bind(component, view, R.layout.list_item_order_history);
    }
}
