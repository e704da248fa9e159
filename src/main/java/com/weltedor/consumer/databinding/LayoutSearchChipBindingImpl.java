/*
 * Binds the chip-only layout: mapBindings with one slot finds just the root chip, so neither
 * includes nor an id map are needed. One dirty bit is set on invalidation and cleared by
 * executeBindings, which updates no view because the layout has no variables.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

public class LayoutSearchChipBindingImpl extends LayoutSearchChipBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Both null because the only bound view is the root, which always takes slot 0.
		sIncludes = null;
		sViewsWithIds = null;
	}
	/**
	 * All bits set at first, so the binding reads as pending until executeBindings runs.
	 */
	private long mDirtyFlags = -1L;
	public LayoutSearchChipBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
	}

	private LayoutSearchChipBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// bindings[0] is the root chip; there are no observable fields, hence 0.
		super(component, view, 0
			, (Chip) bindings[0]
		);
		// Clears the chip's tag before setRootTag stores this binding on the same view.
		this.chip.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets the single flag; any nonzero value makes hasPendingBindings return true.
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
		// Only resets the flag, since nothing is bound to the chip.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
