/*
 * Connects the product price update list item layout to its views. The constructor has mapBindings
 * fill a nine-slot array: the root LinearLayout, two included layouts, and six views found by id.
 * It passes those slots to the parent class and then marks the binding fully dirty. Setting a
 * product, or a change reported for either local field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings clears those bits under the lock and then runs the included layouts'
 * pending bindings, and invalidation, pending checks and the lifecycle owner are passed on to both
 * included bindings.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ListItemProductPriceUpdateDialogBindingImpl extends ListItemProductPriceUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the count given to mapBindings, and registering the includes under
        // slot 0 (the root) places them in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_discount_circle", "list_item_pager_image"},
            new int[] {1, 2},
            new int[] {R.layout.layout_discount_circle, R.layout.list_item_pager_image});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 follow the two include slots, so the constructor's casts of bindings[3] to
        // bindings[8] only hold while these numbers stay in step.
        sViewsWithIds.put(R.id.cc_root, 3);
        sViewsWithIds.put(R.id.cv_product, 4);
        sViewsWithIds.put(R.id.ll_reason, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.txt_product_name, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the nine-slot array that the private
     * constructor reads.
     */
    public ListItemProductPriceUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemProductPriceUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which is why onFieldChange handles ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) bindings[1]
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Marks each included binding as contained in this one, so it is bound as part of this
        // layout.
        setContainedBinding(this.llDiscount);
        setContainedBinding(this.llImgProduct);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root slot, and setRootTag then stores
        // this binding on root so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after super returns and leaves every bit set, and this call
        // narrows the flags to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout is 0x1 and 0x2 for local fields 0 and 1, 0x4 for product and 0x8 for a
            // full refresh, and plain assignment drops any other bit already set.
            mDirtyFlags = 0x8L;
        }
        llDiscount.invalidateAll();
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
        // Own flags are checked under the lock first, and the included bindings are only asked
        // outside it.
        if (llDiscount.hasPendingBindings()) {
            return true;
        }
        if (llImgProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted, and any other id returns false; a non-null value that is
        // not a ProductResponse makes the cast throw ClassCastException.
        if (BR.product == variableId) {
            setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse product) {
        this.mProduct = product;
        synchronized(this) {
            // For example, right after construction the flags are 0x8, and this makes them 0xC, so
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llDiscount.setLifecycleOwner(lifecycleOwner);
        llImgProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for local fields 0 and 1 to show the change was recorded, and any
        // other id sets no bit.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock means a setter called after this point sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Included layouts bind after this binding's flags are cleared, llDiscount first and
        // llImgProduct second.
        executeBindingsOn(llDiscount);
        executeBindingsOn(llImgProduct);
    }
    /**
     * Starts with all 64 bits set, so the instance counts as fully dirty until invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
