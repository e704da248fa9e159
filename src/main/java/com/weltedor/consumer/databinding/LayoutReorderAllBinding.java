/*
 * Gives typed access to the reorder-all layout: its ConstraintLayout cc, the nested binding for
 * the included layout_app_btn1, and a CartController variable. Static factories inflate or bind
 * R.layout.layout_reorder_all, routing the overloads without a component through DataBindingUtil's
 * default component. setCart is abstract, so LayoutReorderAllBindingImpl decides how the variable
 * is stored, and getCart reads the protected field that subclass writes.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public abstract class LayoutReorderAllBinding extends ViewDataBinding {

	/**
	 * Written only through setCart in the subclass; it stays null until a cart is set.
	 */
	@Bindable
	protected CartController mCart;
	@NonNull
	public final ConstraintLayout cc;

	/**
	 * A child binding rather than a View, so the button's own views are reached through its
	 * fields.
	 */
	@NonNull
	public final LayoutAppBtn1Binding llAppBtn;

	/**
	 * The subclass passes a local field count of 1, which reserves observable slot 0 for llAppBtn.
	 */
	protected LayoutReorderAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cc, LayoutAppBtn1Binding llAppBtn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cc = cc;
		this.llAppBtn = llAppBtn;
	}

	@NonNull
	public static LayoutReorderAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutReorderAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutReorderAllBinding>inflateInternal(inflater, R.layout.layout_reorder_all, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutReorderAllBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutReorderAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so no parent layout params are applied.
		return ViewDataBinding.<LayoutReorderAllBinding>inflateInternal(inflater, R.layout.layout_reorder_all, null, false, component);
	}

	/**
	 * The view must be the root of an inflated layout_reorder_all; the cast below depends on that.
	 */
	public static LayoutReorderAllBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutReorderAllBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutReorderAllBinding)bind(component, view, R.layout.layout_reorder_all);
	}

	/**
	 * Implementations store the value in mCart so that getCart returns it.
	 */
	public abstract void setCart(@Nullable CartController cart);


	@Nullable
	public CartController getCart() {
		return mCart;
	}
}
