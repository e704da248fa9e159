/*
 * Concrete binding for the all-categories screen. It maps the inflated tree into four slots,
 * assigns them to the parent's fields and registers the included toolbar and cart button as child
 * bindings. With no variables or expressions of its own, binding work only forwards to those two
 * children. Pending work is tracked in mDirtyFlags, which is changed under this object's lock:
 * invalidateAll sets it, the field-change handlers OR bits into it, and executeBindings zeroes it
 * before running the children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityAllCategoriesBindingImpl extends ActivityAllCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include and slot 2 the cart include, both placed
        // directly under slot 0. Slot 3 is the list, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar2", "layout_cart1"},
            new int[] {1, 2},
            new int[] {R.layout.app_toolbar2, R.layout.layout_cart1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_categories, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameters: slot 2 is the cart, slot 3 the
        // list and slot 1 the toolbar.
        super(bindingComponent, root, 2
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.weltedor.consumer.databinding.AppToolbar2Binding) bindings[1]
            );
        setContainedBinding(this.llCartBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root needed a tag to be found; that tag is cleared once the root is stored.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        // Overwrites the all-ones default with 0x4 and queues the first pass, which binds both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        llCartBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this screen too, even when this
        // binding's own flags are 0.
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the cart button and 1 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar2Binding Tb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change with fieldId 0 turns 0x0 into 0x2; the method returns true
                    // to signal that a rebind is needed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change raised while the children bind is recorded
            // afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
        executeBindingsOn(llCartBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCartBtn
        flag 1 (0x2L): tb
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
