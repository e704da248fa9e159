/*
 * Builds the additional-cost binding from a five-slot array filled by mapBindings: slot 0 is the
 * LinearLayout root and four id'd views take slots 1 to 4. The constructor reorders slots into the
 * superclass parameter order. A single dirty bit marks pending work, and executeBindings only
 * clears it because the layout has no variables.
 */
package com.weltedor.consumer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.weltedor.consumer.R;

public class ListItemAdditionalCostBindingImpl extends ListItemAdditionalCostBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot numbers follow this map; the root needs no id entry because it always takes slot 0,
		// which gives five slots in all.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.lbl_cost_title, 1);
		sViewsWithIds.put(R.id.iv_message, 2);
		sViewsWithIds.put(R.id.switch_cost, 3);
		sViewsWithIds.put(R.id.lbl_cost_price, 4);
	}
	private long mDirtyFlags = -1L;
	public ListItemAdditionalCostBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
	}

	private ListItemAdditionalCostBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// Order follows the superclass parameters: ivMessage comes from slot 2, lblCostPrice from
		// 4, lblCostTitle from 1, llCost from 0 and switchCost from 3.
		super(component, view, 0
			, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[1]
			, (LinearLayout) bindings[0]
			, (SwitchCompat) bindings[3]
		);
		// Clears the root's tag before setRootTag stores this binding on the same view.
		this.llCost.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets the only flag, so hasPendingBindings returns true until executeBindings runs.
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
		// Nothing is bound, so only the mask is reset and the item is no longer pending.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
