/*
 * Binds the store selection layout by mapping its inflated views into 8 slots and passing them to
 * the FragmentStoreSelectionBinding constructor. The layout declares no variables. The one
 * observed field is the included error layout, whose changes set bit 0x1 of mDirtyFlags. A full
 * invalidation sets bit 0x2 and also invalidates the error child. executeBindings clears the mask
 * and forwards pending work to the child. The lifecycle owner is passed down to the child so both
 * observe the same owner.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreSelectionBindingImpl extends FragmentStoreSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 2 the included error layout, and slots 1 and 3 to 7 hold views
        // found by id, giving the 8 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.weltedor.consumer.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_progress, 1);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ns, 3);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc, 4);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_store_selection, 5);
        sViewsWithIds.put(com.weltedor.consumer.R.id.tv_salam, 6);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_stores, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStoreSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included error binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the error binding a child so its changes are reported through onFieldChange.
        setContainedBinding(this.llError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just the invalidateAll bit before
                // scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own mask is zero.
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.weltedor.consumer.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlError(com.weltedor.consumer.databinding.LayoutErrorBinding LlError, int fieldId) {
        // Only fieldId 0 marks the error child dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to an expression, so clearing the mask and running
            // the child's bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
