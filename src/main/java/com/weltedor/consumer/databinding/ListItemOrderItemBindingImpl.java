/*
 * Builds the ordered-product row from an eight-slot view array, in which the included pager-image
 * layout fills slot 2 as a nested binding. Slot 0 is the product card, which is the layout root.
 * Slot 1 is the ConstraintLayout inside it, and slots 3 to 7 are the labels in sViewsWithIds.
 * Rebinds, invalidations and lifecycle owner changes are all forwarded to the nested binding. A
 * change it reports with field id 0 sets bit 0x1, so hasPendingBindings returns true until
 * executeBindings clears it.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ListItemOrderItemBindingImpl extends ListItemOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the include inside the view at slot 1, the ConstraintLayout,
        // and stores its binding at slot 2. The array size of 8 covers the highest index, 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_pager_image"},
            new int[] {2},
            new int[] {R.layout.list_item_pager_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_product_name, 3);
        sViewsWithIds.put(R.id.txt_order_quantity, 4);
        sViewsWithIds.put(R.id.txt_product_price, 5);
        sViewsWithIds.put(R.id.txt_discount_price, 6);
        sViewsWithIds.put(R.id.txt_reorder, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this row's flags are cleared. The row has
        // no expressions of its own.
        executeBindingsOn(llImgProduct);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes sure the included image layout also
        // rebinds on the next pass.
        llImgProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding makes this row report pending work too.
        if (llImgProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ListItemOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ccRoot comes from slot 1 and cvProduct from slot 0. The card, not ccRoot, is therefore
        // the root view passed to setRootTag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.ccRoot.setTag(null);
        this.cvProduct.setTag(null);
        // Registers this row as the parent of the nested binding, so the nested binding's rebind
        // requests are passed up to this row.
        setContainedBinding(this.llImgProduct);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and invalidates the nested
        // binding.
        invalidateAll();
    }

    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both levels observe against one lifecycle.
        llImgProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the nested binding, matching the count of 1 given to the parent
        // constructor.
        return onChangeLlImgProduct((ListItemPagerImageBinding) object, fieldId);
    }

    private boolean onChangeLlImgProduct(ListItemPagerImageBinding llImgProduct, int fieldId) {
        // fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
