/*
 * Builds the voucher binding by letting mapBindings fill an eleven-slot array: slot 0 is the root
 * ConstraintLayout and the id map numbers the ten named views 1 to 10. The constructor then
 * reorders those slots into the superclass's parameter order. A single dirty bit tracks pending
 * work, and because the layout has no variables or observables, executeBindings updates no view.
 */
package com.weltedor.consumer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltedor.consumer.R;

public class LayoutVoucherBindingImpl extends LayoutVoucherBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slots follow the ids' order in this map, not the field order; slot 0 is the root, so ten
		// ids need eleven slots.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.lbl_discount_code, 1);
		sViewsWithIds.put(R.id.cc_voucher_input, 2);
		sViewsWithIds.put(R.id.til_discount_code, 3);
		sViewsWithIds.put(R.id.et_voucher, 4);
		sViewsWithIds.put(R.id.txt_apply, 5);
		sViewsWithIds.put(R.id.cc_voucher_remove, 6);
		sViewsWithIds.put(R.id.cc_discount, 7);
		sViewsWithIds.put(R.id.lbl_voucher, 8);
		sViewsWithIds.put(R.id.voucher_discount, 9);
		sViewsWithIds.put(R.id.lbl_remove, 10);
	}
	private final ConstraintLayout boundView0;
	private long mDirtyFlags = -1L;
	public LayoutVoucherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
	}

	private LayoutVoucherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// Order must match the superclass parameters: for example ccDiscount, the first argument,
		// comes from slot 7, and lblDiscountCode, the fifth, from slot 1. Adding a view means a
		// new id entry, a larger slot count and a new constructor parameter in matching position.
		super(component, view, 0
			, (LinearLayout) bindings[7]
			, (ConstraintLayout) bindings[2]
			, (ConstraintLayout) bindings[6]
			, (TextInputEditText) bindings[4]
			, (TextView) bindings[1]
			, (TextView) bindings[10]
			, (TextView) bindings[8]
			, (TextInputLayout) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[9]
		);
		this.boundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on it.
		this.boundView0.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The only flag; nonzero means pending until executeBindings clears it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// With no variables there is nothing to apply, so only the mask is reset.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
