/*
 * Declares the typed view holder for layout_product_image_pager, exposing its ViewPager and page
 * indicator as public final fields, and offers static entry points that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and the bind overloads cast the result of ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.pager_indicator.PageIndicatorView;

public abstract class LayoutProductImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final ViewPager pagerImage;
    /**
     * Subclasses pass the views already found in the inflated tree. The fields are final, so they
     * stay fixed for the binding's life.
     */
    protected LayoutProductImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageIndicatorView pageIndicatorView
        , ViewPager pagerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.pagerImage = pagerImage;
    }
    @NonNull
    public static LayoutProductImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the app-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutProductImagePagerBinding>inflateInternal(inflater, R.layout.layout_product_image_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProductImagePagerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutProductImagePagerBinding>inflateInternal(inflater, R.layout.layout_product_image_pager, null, false, bindingComponent);
    }
    public static LayoutProductImagePagerBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProductImagePagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that was already inflated from
        // layout_product_image_pager.
        return (LayoutProductImagePagerBinding)bind(bindingComponent, view, R.layout.layout_product_image_pager);
    }
}
