/*
 * Binds a product grid cell by mapping 4 view slots: the root, an inner item layout and two
 * included layouts. Observed changes from the product item and discount children set bits 0x1 and
 * 0x2 of mDirtyFlags. setProduct sets 0x4, and invalidateAll sets 0x8. executeBindings snapshots
 * and clears the mask, forwards the product to the product item child when bit 0x4 or 0x8 is set,
 * and then runs both children's pending bindings. Lifecycle owner and invalidation are forwarded
 * to both children.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridItemProductBindingImpl extends GridItemProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include group 0 sits in the root (slot 0) and holds the discount circle in slot 3; group
        // 1 sits in the inner item layout (slot 1) and holds the product item in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_circle"},
            new int[] {3},
            new int[] {com.weltedor.consumer.R.layout.layout_discount_circle});
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_item"},
            new int[] {2},
            new int[] {com.weltedor.consumer.R.layout.layout_product_item});
        // No views are resolved by id alone; every slot comes from the root, the item layout or an
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public GridItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GridItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the included bindings, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) bindings[3]
            , (com.weltedor.consumer.databinding.LayoutProductItemBinding) bindings[2]
            );
        setContainedBinding(this.llDiscount);
        setContainedBinding(this.llProductItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner item layout is kept only so its mapping tag can be cleared; no binding
        // expression targets it.
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit remains set; bits 0x1 and 0x2 are covered by
                // invalidating the children directly below.
                mDirtyFlags = 0x8L;
        }
        llProductItem.invalidateAll();
        llDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProductItem.hasPendingBindings()) {
            return true;
        }
        if (llDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of "product"
        if (5 == variableId) {
            setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
        }
        else {
            // Any id other than 5 is not a variable of this layout and returns false without a
            // change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse Product) {
        // The value is stored before the dirty bit is set, so a rebind that sees bit 0x4 also
        // reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners for id 5 and then schedules executeBindings through the
        // base.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llProductItem.setLifecycleOwner(lifecycleOwner);
        llDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here localFieldId 0 is the product item and 1 the discount circle, matching bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLlProductItem((com.weltedor.consumer.databinding.LayoutProductItemBinding) object, fieldId);
            case 1 :
                return onChangeLlDiscount((com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProductItem(com.weltedor.consumer.databinding.LayoutProductItemBinding LlProductItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDiscount(com.weltedor.consumer.databinding.LayoutDiscountCircleBinding LlDiscount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the mask under the lock means changes that arrive
            // during this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;
        // 0xc is 0x4 | 0x8. For example, right after construction the mask is 0x8, so 0x8 & 0xc is
        // nonzero and the child receives the product (null if none was set). A mask of only 0x1
        // from a child change gives 0, so the product is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
                    this.llProductItem.setProduct(product);
        }
        // The children run after the product is passed down, so the product item binds the new
        // value in this same pass.
        executeBindingsOn(llProductItem);
        executeBindingsOn(llDiscount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llProductItem
        flag 1 (0x2L): llDiscount
        flag 2 (0x4L): product
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
