/*
 * Concrete binding for the category page item, built around one included layout_category_image
 * binding. The static include table places that child at array slot 1 under the root. The
 * constructor registers it with setContainedBinding and then invalidates everything. Every later
 * invalidation, pending check, lifecycle owner and binding pass is forwarded to the child. A
 * change reported by the child, local field 0, sets dirty bit 0x1 and triggers a rebind; bit 0x2
 * means a full invalidation.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ListItemCategoryPageBindingImpl extends ListItemCategoryPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root that holds the include; the layout_category_image binding goes to
        // slot 1 of a two-slot array.
        sIncludes.setIncludes(0,
            new String[] {"layout_category_image"},
            new int[] {1},
            new int[] {R.layout.layout_category_image});
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCategoryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must cover both the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, which is the included binding at id 0.
        super(bindingComponent, root, 1
            , (com.weltedor.consumer.databinding.LayoutCategoryImageBinding) bindings[1]
            );
        // Uses the field set by super, so this line must stay after it; the child then rebinds
        // through this binding.
        setContainedBinding(this.llCategoryImg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above local field 0's bit 0x1; for example, a child change alone leaves the
            // flags at 0x1, and a full invalidation leaves them at 0x2.
            mDirtyFlags = 0x2L;
        }
        // Without this the included image layout would not refresh on a full invalidation.
        llCategoryImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included layout has any, even if this binding's own flags
        // are zero.
        if (llCategoryImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so its observers follow the same lifecycle.
        llCategoryImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Records the child change; returning true makes ViewDataBinding request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings in the same pass as the parent.
        executeBindingsOn(llCategoryImg);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
