/*
 * Declares typed handles for the multi-order row: a card, an arrow image and a linear layout. It
 * also provides the static factories that produce the concrete binding. Overloads without a
 * component pass DataBindingUtil's default component to the matching overload. That overload asks
 * ViewDataBinding.inflateInternal to inflate R.layout.list_item_multi_order_history and return its
 * binding. bind does the same for a view that has already been inflated. The fields are final and
 * set once in the constructor, so a subclass must supply all three views when it calls super.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemMultiOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardOrder;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout llMultiOrder;
    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * looked up, so this class does no view lookup of its own.
     */
    protected ListItemMultiOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardOrder, ImageView imgArrow, LinearLayout llMultiOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrder = cardOrder;
        this.imgArrow = imgArrow;
        this.llMultiOrder = llMultiOrder;
    }
    @NonNull
    public static ListItemMultiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemMultiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        return (ListItemMultiOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_multi_order_history, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMultiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemMultiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view gets no
        // layout parameters from a parent.
        return (ListItemMultiOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_multi_order_history, null, false, component);
    }
    @NonNull
    public static ListItemMultiOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemMultiOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a list_item_multi_order_history layout,
        // because ViewDataBinding.bind picks the binding class by that layout id.
        return (ListItemMultiOrderHistoryBinding)bind(component, view, R.layout.list_item_multi_order_history);
    }
}
