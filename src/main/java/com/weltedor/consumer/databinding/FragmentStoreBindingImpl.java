/*
 * Binds the store fragment layout by mapping the inflated view tree into 16 slots and handing the
 * typed views to the FragmentStoreBinding constructor. It also manages two included child
 * bindings: the cart button and the error layout. It declares no variables of its own. Its only
 * state is mDirtyFlags, where bit 0x1 marks a change in the error child, 0x2 a change in the cart
 * child and 0x4 a full invalidation. Methods that change state set bits under the object's lock
 * and request a rebind. executeBindings later clears the mask and runs pending work on both
 * children.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    /**
     * Slot layout: slot 0 is the root, slots 2 and 3 hold the included cart and error layouts, and
     * sViewsWithIds puts id-only views in slots 1 and 4 to 15, so 16 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cart1", "layout_error"},
            new int[] {2, 3},
            new int[] {com.weltedor.consumer.R.layout.layout_cart1,
                com.weltedor.consumer.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_progress, 1);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ns, 4);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc, 5);
        sViewsWithIds.put(com.weltedor.consumer.R.id.et_search, 6);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_views, 7);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_live_videos, 8);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_banner, 9);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_categories, 10);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_bottom_banner, 11);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_brands, 12);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_lastpurchase_swimlane, 13);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_store_swimlanes, 14);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_linear_could_not_find_your_product, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array by these slot numbers; the
        // count must match the tables above or a slot falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, matching cases
        // 0 and 1 in onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Registering each included binding as a child lets its changes reach onFieldChange and
        // ties it to this binding's rebinds.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llError);
        // Clears the tag that mapBindings used to find the root layout, then setRootTag attaches
        // this binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll replaces that with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: after a full invalidation only bit 0x4 is set, and
                // the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        llCartBtn.invalidateAll();
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are queried outside it, so a true
            // result from any of the three stops the checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any variableId without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error child and 1 the cart child; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.weltedor.consumer.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlError(com.weltedor.consumer.databinding.LayoutErrorBinding LlError, int fieldId) {
        // Only fieldId 0 sets the error bit and counts as handled; other field ids leave the mask
        // as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no expression here depends on it; the
            // only work is running pending bindings on the two children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llCartBtn);
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): llCartBtn
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
