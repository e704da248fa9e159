/*
 * Builds the promotions pager binding by letting mapBindings walk the inflated view tree into a
 * three-slot array: slot 0 is the root ConstraintLayout, and the id map sends the pager to slot 1
 * and the indicator to slot 2. A single dirty bit tracks pending work. The layout has no variables
 * or observables, so executeBindings has nothing to push to views and only clears that bit.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.pager_indicator.PageIndicatorView;

public class LayoutPromotionsPagerBindingImpl extends LayoutPromotionsPagerBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Keys are view ids and values are slot indexes in the bindings array; slot 0 is kept for
		// the untagged root, which is why numbering starts at 1.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.pagerImage, 1);
		sViewsWithIds.put(R.id.pageIndicatorView, 2);
	}
	private final ConstraintLayout boundView0;
	/**
	 * Starts at -1L, every bit set, so the binding reads as pending even before the constructor's
	 * invalidateAll narrows it to 0x1.
	 */
	private long mDirtyFlags = -1L;
	public LayoutPromotionsPagerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
	}

	private LayoutPromotionsPagerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// The casts must match the id map: bindings[2] is the indicator and bindings[1] the pager,
		// in the order the superclass constructor takes them.
		super(component, view, 0
			, (PageIndicatorView) bindings[2]
			, (ViewPager) bindings[1]
		);
		this.boundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on the view, so bind can
		// later find it there.
		this.boundView0.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero mask counts as pending; only executeBindings sets it back to zero.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
