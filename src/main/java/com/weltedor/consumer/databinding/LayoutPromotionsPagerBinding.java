/*
 * Exposes the promotions pager layout's ViewPager and PageIndicatorView as typed fields and offers
 * static factories that either inflate R.layout.layout_promotions_pager or bind an already
 * inflated view. The overloads without a component fetch DataBindingUtil's default component and
 * call the deprecated overloads that take one. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and LayoutPromotionsPagerBindingImpl locates the views and passes them
 * to the constructor. The layout declares no variables, so no setters exist.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.pager_indicator.PageIndicatorView;

/**
 * Abstract so that LayoutPromotionsPagerBindingImpl can find the views and hand them in; callers
 * only ever see this type.
 */
public abstract class LayoutPromotionsPagerBinding extends ViewDataBinding {

	@NonNull
	public final PageIndicatorView pageIndicatorView;

	@NonNull
	public final ViewPager pagerImage;

	/**
	 * _localFieldCount is the number of observable slots ViewDataBinding tracks; the subclass
	 * passes 0 because nothing here is observed.
	 */
	protected LayoutPromotionsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView pageIndicatorView, ViewPager pagerImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageIndicatorView = pageIndicatorView;
		this.pagerImage = pagerImage;
	}

	@NonNull
	public static LayoutPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutPromotionsPagerBinding>inflateInternal(inflater, R.layout.layout_promotions_pager, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the inflated root gets no parent layout params and
		// stays detached.
		return ViewDataBinding.<LayoutPromotionsPagerBinding>inflateInternal(inflater, R.layout.layout_promotions_pager, null, false, component);
	}

	/**
	 * The view must be the root of an inflated layout_promotions_pager; the cast in the overload
	 * below relies on bind returning a binding for that layout id.
	 */
	public static LayoutPromotionsPagerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutPromotionsPagerBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutPromotionsPagerBinding)bind(component, view, R.layout.layout_promotions_pager);
	}
}
