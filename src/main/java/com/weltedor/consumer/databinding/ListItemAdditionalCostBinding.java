/*
 * Exposes the additional-cost list item's views as typed fields: an ImageView, two TextViews, a
 * SwitchCompat and the LinearLayout root. Static factories inflate
 * R.layout.list_item_additional_cost or bind an already inflated view, with the overloads without
 * a component delegating to the deprecated ones using DataBindingUtil's default component. As a
 * list item it would usually be inflated with a parent and attachToRoot false, then bound to data
 * by the caller, since the layout declares no variables.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemAdditionalCostBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivMessage;

	@NonNull
	public final TextView lblCostPrice;

	@NonNull
	public final TextView lblCostTitle;

	/**
	 * Filled from slot 0 by the subclass, so this is the item's root view.
	 */
	@NonNull
	public final LinearLayout llCost;

	/**
	 * Callers attach their own listeners; this binding sets no checked state itself.
	 */
	@NonNull
	public final SwitchCompat switchCost;

	/**
	 * Parameters are in field order; ListItemAdditionalCostBindingImpl passes each slot in this
	 * exact order.
	 */
	protected ListItemAdditionalCostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMessage, TextView lblCostPrice, TextView lblCostTitle, LinearLayout llCost, SwitchCompat switchCost) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivMessage = ivMessage;
		this.lblCostPrice = lblCostPrice;
		this.lblCostTitle = lblCostTitle;
		this.llCost = llCost;
		this.switchCost = switchCost;
	}

	@NonNull
	public static ListItemAdditionalCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemAdditionalCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ListItemAdditionalCostBinding>inflateInternal(inflater, R.layout.list_item_additional_cost, root, attachToRoot, component);
	}

	@NonNull
	public static ListItemAdditionalCostBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemAdditionalCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent, so the inflated root gets no parent layout params.
		return ViewDataBinding.<ListItemAdditionalCostBinding>inflateInternal(inflater, R.layout.list_item_additional_cost, null, false, component);
	}

	/**
	 * The view must be the root of an inflated list_item_additional_cost, or the cast below fails.
	 */
	public static ListItemAdditionalCostBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListItemAdditionalCostBinding bind(@NonNull View view, @Nullable Object component) {
		return (ListItemAdditionalCostBinding)bind(component, view, R.layout.list_item_additional_cost);
	}
}
