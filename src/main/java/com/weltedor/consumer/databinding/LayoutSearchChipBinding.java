/*
 * Gives typed access to a layout whose only bound view is a Material Chip, with static factories
 * that inflate R.layout.layout_search_chip or bind an already inflated view. The overloads without
 * a component take DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The concrete LayoutSearchChipBindingImpl supplies
 * the chip from the inflated root.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.weltedor.consumer.R;

public abstract class LayoutSearchChipBinding extends ViewDataBinding {

	/**
	 * The subclass fills this from slot 0, so the chip is the layout's root view itself.
	 */
	@NonNull
	public final Chip chip;

	/**
	 * Takes no variables; the local field count passed in is 0.
	 */
	protected LayoutSearchChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chip = chip;
	}

	@NonNull
	public static LayoutSearchChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutSearchChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutSearchChipBinding>inflateInternal(inflater, R.layout.layout_search_chip, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutSearchChipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutSearchChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attaching, so the chip gets no parent layout params.
		return ViewDataBinding.<LayoutSearchChipBinding>inflateInternal(inflater, R.layout.layout_search_chip, null, false, component);
	}

	/**
	 * The view must be the chip root of an inflated layout_search_chip; the cast below relies on
	 * that.
	 */
	public static LayoutSearchChipBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutSearchChipBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutSearchChipBinding)bind(component, view, R.layout.layout_search_chip);
	}
}
