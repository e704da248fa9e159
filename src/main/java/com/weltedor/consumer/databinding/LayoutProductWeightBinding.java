/*
 * Declares the typed holder for layout_product_weight: one TextView for the weight, plus the
 * product variable set through the subclass's setProduct and read by getProduct. The inflate and
 * bind overloads route to ViewDataBinding.inflateInternal or bind with that layout id. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is passed and return the
 * binding cast to this type.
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

public abstract class LayoutProductWeightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtWeight;
    /**
     * Null until setProduct stores a value.
     */
    @Bindable
    protected ProductResponse mProduct;
    /**
     * The subclass finds the single TextView in the inflated tree, and it stays fixed in this
     * final field.
     */
    protected LayoutProductWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtWeight = txtWeight;
    }
    public abstract void setProduct(@Nullable ProductResponse Product);
    @Nullable
    public ProductResponse getProduct() {
        // Returns whatever reference setProduct last stored.
        return mProduct;
    }
    @NonNull
    public static LayoutProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutProductWeightBinding>inflateInternal(inflater, R.layout.layout_product_weight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProductWeightBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller adds the root view to a container
        // itself.
        return ViewDataBinding.<LayoutProductWeightBinding>inflateInternal(inflater, R.layout.layout_product_weight, null, false, bindingComponent);
    }
    public static LayoutProductWeightBinding bind(@NonNull View view) {

        // Looks up the binding for a view already inflated from layout_product_weight.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProductWeightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutProductWeightBinding)bind(bindingComponent, view, R.layout.layout_product_weight);
    }
}
