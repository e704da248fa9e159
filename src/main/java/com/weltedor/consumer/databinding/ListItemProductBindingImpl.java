/*
 * Concrete binding for the product row, which nests two included layouts and binds one
 * ProductResponse variable. A static table puts the included pager image and plus-minus layouts in
 * slots 1 and 2 and seven id-mapped views in slots 3 to 9. The constructor wires the slots into
 * fields and registers both nested bindings as contained. Dirty bits record why a rebind is
 * pending: 0x1 and 0x2 for changes on local fields 0 and 1, 0x4 for a new product, 0x8 for a full
 * invalidation. executeBindings writes views only when 0x4 or 0x8 is set, then always runs both
 * nested bindings.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ListItemProductBindingImpl extends ListItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. setIncludes on index 0 says the root contains the two included
        // layouts, whose bindings land in slots 1 and 2 in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"list_item_pager_image", "layout_cart_plus_minus"},
            new int[] {1, 2},
            new int[] {R.layout.list_item_pager_image, R.layout.layout_cart_plus_minus});
        // Plain views start at slot 3 because slots 1 and 2 belong to the includes. For example,
        // txt_price lands in slot 8 and becomes txtPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_store_type, 3);
        sViewsWithIds.put(R.id.img_delivery_icon, 4);
        sViewsWithIds.put(R.id.img_round, 5);
        sViewsWithIds.put(R.id.txt_discount_price, 6);
        sViewsWithIds.put(R.id.txt_est_time, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.txt_product_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover slots 0 through 9. Any index above 9 in the tables needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange. bindings[1] and bindings[2]
        // are passed as the fourth and fifth arguments, not in slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Marks each nested binding as contained by this one. The overrides below then drive them
        // from this binding.
        setContainedBinding(this.llImgProduct);
        setContainedBinding(this.llPlusMinus);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x8 and invalidates both nested bindings as well.
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, tested together with 0x4 through the mask 0xc. So invalidation
     * rewrites the name text and re-sends the product to llPlusMinus even if setProduct was never
     * called, in which case the product sent is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        llImgProduct.invalidateAll();
        llPlusMinus.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either nested binding still has work. This binding's own flags are
     * checked under the lock, the nested bindings after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llImgProduct.hasPendingBindings()) {
            return true;
        }
        if (llPlusMinus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the BR.product id is accepted. For any other id nothing is stored and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before 0x4 is flagged, so the pass started by requestRebind reads the
     * new value. notifyPropertyChanged tells listeners on this binding that product changed.
     */
    public void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * The owner is passed down so both nested bindings use the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llImgProduct.setLifecycleOwner(lifecycleOwner);
        llPlusMinus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case sets its own bit and returns true, which leads to a rebind. For example, a change
     * on local field 1 ORs in 0x2. Neither bit is in the 0xc mask, so such a change alone writes
     * no view here; only the nested passes run.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The field is read once, so both writes below use the same product even if setProduct
        // runs meanwhile.
        com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;
        // After only setProduct the flags are 0x4, and 0x4 & 0xc is 4, so both writes run. After
        // only a field-0 change they are 0x1, and 0x1 & 0xc is 0, so both writes are skipped. A
        // null product sends null to llPlusMinus and clears the name text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llPlusMinus.setProduct(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, product != null ? product.nameStr() : null);
        }
        // Nested bindings run after this binding's own writes, so llPlusMinus executes with the
        // product it was just given.
        executeBindingsOn(llImgProduct);
        executeBindingsOn(llPlusMinus);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
