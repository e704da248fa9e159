/*
 * Concrete binding for the order history layout. It walks the inflated tree once to fill five
 * slots and links the two included layouts as child bindings. Because this layout binds no
 * expressions of its own, it only forwards lifecycle, invalidation and rebinding to those
 * children. A long bit mask records what is dirty: child change callbacks set bits, invalidateAll
 * sets its own bit, and executeBindings clears the mask before rebinding the toolbar and then the
 * cart.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltedor.consumer.R;

public class ActivityOrderHistoryBindingImpl extends ActivityOrderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root; slots 1 and 2 are the toolbar and cart layouts
        // included under the root; slots 3 and 4 are views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1", "layout_cart1"},
            new int[] {1, 2},
            new int[] {R.layout.app_toolbar1,
                R.layout.layout_cart1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.vp_orders, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the tree using the include and id tables
        // above, and the private constructor then reads that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers the two child bindings. bindings[1] is the toolbar and bindings[2]
        // is the cart, matching the include table's order.
        super(bindingComponent, root, 2
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.tb);
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for this layout itself. Plain assignment drops any earlier child
                // bits, because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        llCartBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still due.
            // Otherwise the toolbar is asked, then the cart.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the cart binding and 1 is the toolbar, matching the count of two given to
        // the superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding llCartBtn, int fieldId) {
        // Only field id 0, the whole-object id, marks a change. For example, a whole-object cart
        // change turns a mask of 0 into 0x1 and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding tb, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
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
            // The mask is cleared first, under the lock, so a change arriving while the children
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding only runs any pending bindings of the
        // toolbar and then the cart.
        executeBindingsOn(tb);
        executeBindingsOn(llCartBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCartBtn
        flag 1 (0x2L): tb
        flag 2 (0x4L): null
    flag mapping end*/
}
