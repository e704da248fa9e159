/*
 * Declares typed handles for the views of the activity_order_success_v2 layout, along with the
 * static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. The constructor only stores what it is handed, so the concrete subclass decides which
 * view fills each field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract, so only a subclass that maps the view tree can build it; llBtnHelp and tb hold
 * bindings of included layouts rather than views.
 */
public abstract class ActivityOrderSuccessV2Binding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 adsViewPager;
    @NonNull
    public final ConstraintLayout cc;
    @NonNull
    public final CardView cvAddress;
    @NonNull
    public final ImageView imgAddress;
    @NonNull
    public final ImageView imgCopy;
    @NonNull
    public final AppCompatImageView ivOrdersuccess;
    @NonNull
    public final TextView lblDeliveryAddress;
    @NonNull
    public final TextView lblOrderId;
    @NonNull
    public final TextView lblOrderSummary;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LayoutBtnBottomStyleBinding llBtnHelp;
    @NonNull
    public final LinearLayout llMulti;
    @NonNull
    public final AppToolbar1Binding tb;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtAddressType;
    @NonNull
    public final TextView txtOrderId;
    @NonNull
    public final TextView txtThankyou;
    @NonNull
    public final TextView txtThankyouDetail;

    /**
     * _localFieldCount goes to the superclass and sizes its table of observed fields; every other
     * argument is stored straight into the field of the same name, so callers must keep this
     * parameter order.
     */
    protected ActivityOrderSuccessV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager2 adsViewPager, ConstraintLayout cc, CardView cvAddress,
        ImageView imgAddress, ImageView imgCopy, AppCompatImageView ivOrdersuccess,
        TextView lblDeliveryAddress, TextView lblOrderId, TextView lblOrderSummary, View line,
        LinearLayout ll, LayoutBtnBottomStyleBinding llBtnHelp, LinearLayout llMulti,
        AppToolbar1Binding tb, TextView txtAddress, TextView txtAddressType, TextView txtOrderId,
        TextView txtThankyou, TextView txtThankyouDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsViewPager = adsViewPager;
        this.cc = cc;
        this.cvAddress = cvAddress;
        this.imgAddress = imgAddress;
        this.imgCopy = imgCopy;
        this.ivOrdersuccess = ivOrdersuccess;
        this.lblDeliveryAddress = lblDeliveryAddress;
        this.lblOrderId = lblOrderId;
        this.lblOrderSummary = lblOrderSummary;
        this.line = line;
        this.ll = ll;
        this.llBtnHelp = llBtnHelp;
        this.llMulti = llMulti;
        this.tb = tb;
        this.txtAddress = txtAddress;
        this.txtAddressType = txtAddressType;
        this.txtOrderId = txtOrderId;
        this.txtThankyou = txtThankyou;
        this.txtThankyouDetail = txtThankyouDetail;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated
     * layout is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with a caller-supplied component; the fixed layout resource decides what is
     * inflated.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessV2Binding>inflateInternal(inflater,com.weltedor.consumer.R.layout.activity_order_success_v2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the delegate passes null and false, so the new view is attached
     * nowhere.
     */
    @NonNull
    public static ActivityOrderSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessV2Binding>inflateInternal(inflater,com.weltedor.consumer.R.layout.activity_order_success_v2, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityOrderSuccessV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderSuccessV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library knows which binding to create for the view; the cast
        // relies on the view having come from activity_order_success_v2.
        return (ActivityOrderSuccessV2Binding)bind(component, view, com.weltedor.consumer.R.layout.activity_order_success_v2);
    }
}
