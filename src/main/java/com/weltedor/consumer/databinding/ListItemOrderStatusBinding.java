/*
 * Gives typed access to the six views of an order-status row: a dots container, a circle image, a
 * status image, two labels and a time label. The constructor assigns each view once to a final
 * field. The static inflate and bind methods create or attach the concrete binding for
 * R.layout.list_item_order_status. Overloads without a component fill in DataBindingUtil's default
 * component, while the deprecated ones pass the given component straight to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemOrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ccDots;
    @NonNull
    public final ImageView imgCircle;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final TextView lbl1;
    @NonNull
    public final TextView lbl2;
    @NonNull
    public final TextView txtTime;
    /**
     * The subclass supplies the six views in this parameter order, along with the number of
     * observables it watches.
     */
    protected ListItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ccDots, ImageView imgCircle, ImageView imgStatus, TextView lbl1,
        TextView lbl2, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccDots = ccDots;
        this.imgCircle = imgCircle;
        this.imgStatus = imgStatus;
        this.lbl1 = lbl1;
        this.lbl2 = lbl2;
        this.txtTime = txtTime;
    }
    @NonNull
    public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the default component. The row is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates list_item_order_status and returns the binding attached to its
        // root view.
        return (ListItemOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_status, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached row with no parent layout
        // parameters.
        return (ListItemOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_status, null, false, component);
    }
    @NonNull
    public static ListItemOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a list_item_order_status layout, because
        // the binding class is chosen by that layout id.
        return (ListItemOrderStatusBinding)bind(component, view, R.layout.list_item_order_status);
    }
}
