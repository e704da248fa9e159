/*
 * Wires the reorder-all root to the binding of its included button layout and keeps a small dirty
 * mask: 0x4 marks a full invalidation and 0x1 a change reported by the included binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * llAppBtn, so the child is refreshed and queried together with this binding. The cart variable is
 * only stored; executeBindings reads nothing from it.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public class LayoutReorderAllBindingImpl extends LayoutReorderAllBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Sized 2 to match the binding count: setIncludes(0, ...) says the view in slot 0, the
		// root, holds one include named layout_app_btn1 whose binding lands in slot 1.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(0, 
			new String[] {"layout_app_btn1"},
			new int[] {1},
			new int[] {R.layout.layout_app_btn1});
		// No id map is needed because both slots are filled from the root and the include.
		sViewsWithIds = null;
	}
	private long mDirtyFlags = -1L;
	public LayoutReorderAllBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
	}

	private LayoutReorderAllBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// Local field count 1 reserves observable field 0 for llAppBtn, which onFieldChange
		// dispatches on.
		super(component, view, 1
			, (ConstraintLayout) bindings[0]
			, (LayoutAppBtn1Binding) bindings[1]
		);
		this.cc.setTag(null);
		// Registers llAppBtn as this binding's field 0, so changes in the child come back through
		// onFieldChange and set bit 0x1.
		setContainedBinding(this.llAppBtn);
		setRootTag(view);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the mask with only the full-invalidation bit; for example, a prior 0x1
			// becomes 0x4, which is still nonzero and so pending until executeBindings.
			mDirtyFlags = 0x4L;
		}
		// The child is invalidated too, so one call refreshes both bindings.
		llAppBtn.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Even with a zero mask the parent reports pending while the included binding still has
		// work.
		if (llAppBtn.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 2 is the binding variable id of the cart
		if (2 == variableId) {
			// Any other id returns false, so a caller setting several variables can see this
			// layout does not declare them.
			setCart((CartController) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCart(@Nullable CartController Cart) {
		// Stores the reference only; it sets no dirty bit and requests no rebind.
		this.mCart = Cart;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding observes with the same lifecycle as its
		// parent.
		llAppBtn.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only field 0, the included llAppBtn, is observed; any other field id is ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeLlAppBtn((LayoutAppBtn1Binding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLlAppBtn(LayoutAppBtn1Binding LlAppBtn, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 from the child sets bit 0x1 and returns true to request a rebind;
			// other field ids return false.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clears the mask before running the child, so a change the child reports during its run
		// sets a fresh bit instead of being wiped.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the included binding's pending work after this one's.
		executeBindingsOn(llAppBtn);
	}
}
