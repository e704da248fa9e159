/*
 * Concrete binding for the out-of-stock dialog item. It maps a nine-slot view array, holds the
 * product variable and writes product.nameStr() into txtProductName. Two included bindings, pager
 * image and discount circle, are invalidated, observed and run alongside it. Four dirty bits drive
 * the work: 0x1 and 0x2 record changes in the included bindings, 0x4 a new product, and 0x8 a full
 * refresh. setProduct or invalidateAll sets a bit and requests a rebind. executeBindings then
 * snapshots and clears the bits, rewrites the name only when 0x4 or 0x8 is set, and runs both
 * included bindings on every pass.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public class ListItemProductOutOfStockDialogBindingImpl extends ListItemProductOutOfStockDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, which also hosts the discount-circle include at slot
        // 4. Slot 1 is ccRoot, which hosts the pager-image include at slot 3. Slot 2 is
        // txtProductName, and slots 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_circle"},
            new int[] {4},
            new int[] {R.layout.layout_discount_circle});
        sIncludes.setIncludes(1, 
            new String[] {"list_item_pager_image"},
            new int[] {3},
            new int[] {R.layout.list_item_pager_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_product, 5);
        sViewsWithIds.put(R.id.ll_reason, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.tv_quantity, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemProductOutOfStockDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must match the IncludedLayouts size and cover the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemProductOutOfStockDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 is llImgProduct and id 1 is llDiscount, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) bindings[4]
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ccRoot.setTag(null);
        // Both included bindings are marked as contained in this one before the first rebind.
        setContainedBinding(this.llDiscount);
        setContainedBinding(this.llImgProduct);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtProductName sits in mapped slot 2 and carries a bound expression, so its tag is
        // cleared like the layouts' tags.
        this.txtProductName.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned; the constructor relies on it to set the first flags
        // and schedule the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside the 0xc mask, so the name text is
                // written on the first pass even before any product is set.
                mDirtyFlags = 0x8L;
        }
        llImgProduct.invalidateAll();
        // Both included bindings are invalidated so they redraw in the same pass as this one.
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
        // Returns true if this binding or either included binding has work pending, checked in
        // that order.
        if (llImgProduct.hasPendingBindings()) {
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
        // 5 is the product's variable id, the same id setProduct passes to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (5 == variableId) {
            setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductResponse Product) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value. Setting the same product again still forces a rebind.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property listeners that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llImgProduct.setLifecycleOwner(lifecycleOwner);
        llDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlImgProduct((com.weltedor.consumer.databinding.ListItemPagerImageBinding) object, fieldId);
            case 1 :
                return onChangeLlDiscount((com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlImgProduct(com.weltedor.consumer.databinding.ListItemPagerImageBinding LlImgProduct, int fieldId) {
        // Only a whole-binding change from the pager image sets bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDiscount(com.weltedor.consumer.databinding.LayoutDiscountCircleBinding LlDiscount, int fieldId) {
        // The same rule for the discount circle, which uses bit 0x2.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock. A setProduct arriving after this point sets 0x4
            // again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNameStr = null;
        // Read once so the whole pass works on one product even if setProduct runs concurrently.
        com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;

        // 0xc covers the product bit 0x4 and the full-refresh bit 0x8. After setProduct the flags
        // are 0x4, and 0x4 & 0xc = 0x4, so the name is read and set. After only a discount change
        // the flags are 0x2, and 0x2 & 0xc = 0, so the text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null product, productNameStr stays null and null is passed to setText.
                if (product != null) {
                    // read product.nameStr()
                    productNameStr = product.nameStr();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.txtProductName, productNameStr);
        }
        // The included bindings run on every pass after the name, whichever bits were set.
        executeBindingsOn(llImgProduct);
        executeBindingsOn(llDiscount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llImgProduct
        flag 1 (0x2L): llDiscount
        flag 2 (0x4L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
