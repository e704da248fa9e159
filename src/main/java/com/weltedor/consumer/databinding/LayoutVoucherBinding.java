/*
 * Holds ten views of the voucher layout as public final fields: two ConstraintLayouts, a
 * LinearLayout, a TextInputLayout, a TextInputEditText and five TextViews. Static factories
 * inflate R.layout.layout_voucher or bind an already inflated view; the overloads without a
 * component use DataBindingUtil's default component and call the deprecated ones, which hand the
 * layout id to ViewDataBinding. The root ConstraintLayout is not exposed as a field, and the
 * layout has no variables, so callers drive these views directly.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltedor.consumer.R;

public abstract class LayoutVoucherBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout ccDiscount;

	@NonNull
	public final ConstraintLayout ccVoucherInput;

	@NonNull
	public final ConstraintLayout ccVoucherRemove;

	/**
	 * The one editable view here; callers read and clear the typed text through it.
	 */
	@NonNull
	public final TextInputEditText etVoucher;

	@NonNull
	public final TextView lblDiscountCode;

	@NonNull
	public final TextView lblRemove;

	@NonNull
	public final TextView lblVoucher;

	@NonNull
	public final TextInputLayout tilDiscountCode;

	@NonNull
	public final TextView txtApply;

	@NonNull
	public final TextView voucherDiscount;

	/**
	 * Parameters come in field order, not view-tree order; LayoutVoucherBindingImpl must pass each
	 * slot in this exact order.
	 */
	protected LayoutVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ccDiscount, ConstraintLayout ccVoucherInput, ConstraintLayout ccVoucherRemove, TextInputEditText etVoucher, TextView lblDiscountCode, TextView lblRemove, TextView lblVoucher, TextInputLayout tilDiscountCode, TextView txtApply, TextView voucherDiscount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ccDiscount = ccDiscount;
		this.ccVoucherInput = ccVoucherInput;
		this.ccVoucherRemove = ccVoucherRemove;
		this.etVoucher = etVoucher;
		this.lblDiscountCode = lblDiscountCode;
		this.lblRemove = lblRemove;
		this.lblVoucher = lblVoucher;
		this.tilDiscountCode = tilDiscountCode;
		this.txtApply = txtApply;
		this.voucherDiscount = voucherDiscount;
	}

	@NonNull
	public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutVoucherBinding>inflateInternal(inflater, R.layout.layout_voucher, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<LayoutVoucherBinding>inflateInternal(inflater, R.layout.layout_voucher, null, false, component);
	}

	/**
	 * The view must be the root of an inflated layout_voucher, or the cast below fails.
	 */
	public static LayoutVoucherBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutVoucherBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutVoucherBinding)bind(component, view, R.layout.layout_voucher);
	}
}
