/*
 * Wires up a product card. mapBindings splits the inflated tree into 13 slots, including two
 * nested bindings built from the include table, and the private constructor passes them to the
 * parent in its parameter order. setProduct and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears the flags. When bit 0x4 or 0x8 is set, it
 * writes the product name and hands the product to the plus/minus include, and on every pass it
 * runs both included bindings. Changes reported by the includes arrive through onFieldChange as
 * bits 0x1 and 0x2.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public class LayoutProductItemBindingImpl extends LayoutProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the card root, 1 to 3 are tagged views, 4 and 5 hold the
        // included bindings, and 6 to 12 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The list_item_pager_image include sits inside the view in slot 1 and its binding goes to
        // slot 4. Likewise, layout_cart_plus_minus sits in slot 2 and fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_pager_image"},
            new int[] {4},
            new int[] {R.layout.list_item_pager_image});
        sIncludes.setIncludes(2, 
            new String[] {"layout_cart_plus_minus"},
            new int[] {5},
            new int[] {R.layout.layout_cart_plus_minus});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_padding, 6);
        sViewsWithIds.put(R.id.cc_store_type, 7);
        sViewsWithIds.put(R.id.txt_est_time, 8);
        sViewsWithIds.put(R.id.img_delivery_icon, 9);
        sViewsWithIds.put(R.id.img_round, 10);
        sViewsWithIds.put(R.id.txt_discount_price, 11);
        sViewsWithIds.put(R.id.txt_price, 12);
    }

    public LayoutProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two local fields, numbered 0 for llImgProduct and 1 for llPlusMinus, and
        // onFieldChange uses these numbers to tell them apart.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[4]
            , (com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found by their mapping tags, so the tags are cleared now that the views
        // sit in the array.
        this.ccProductDetail.setTag(null);
        this.clProduct.setTag(null);
        this.cvProduct.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.llImgProduct);
        setContainedBinding(this.llPlusMinus);
        this.txtProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It passes the 0xc test in executeBindings, so a
                // refresh rewrites the name and the product even if setProduct was never called.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a full refresh reaches their views too.
        llImgProduct.invalidateAll();
        llPlusMinus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings runs
        // them.
        if (llImgProduct.hasPendingBindings()) {
            return true;
        }
        if (llPlusMinus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the same id setProduct notifies, is accepted. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setProduct((ProductResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductResponse Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x4 stands for product, and executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding, then schedules the rebind that redraws the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        llImgProduct.setLifecycleOwner(lifecycleOwner);
        llPlusMinus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlImgProduct((com.weltedor.consumer.databinding.ListItemPagerImageBinding) object, fieldId);
            case 1 :
                return onChangeLlPlusMinus((com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlImgProduct(com.weltedor.consumer.databinding.ListItemPagerImageBinding LlImgProduct, int fieldId) {
        // Only fieldId 0 marks the include dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPlusMinus(com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding LlPlusMinus, int fieldId) {
        // Same rule as the image include, but it sets bit 0x2.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNameStr = null;
        com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;

        // 0xc covers product (0x4) or full refresh (0x8). After setProduct alone the flags are
        // 0x4, and 0x4 & 0xc is 0x4, so the name is rewritten. After only an include change the
        // flags are 0x1, and 0x1 & 0xc is 0, so the name and product are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null product leaves productNameStr null, so the text view is given null text.
                if (product != null) {
                    productNameStr = product.nameStr();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.llPlusMinus.setProduct(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productNameStr);
        }
        // The includes run on every pass, whatever bits were set, so their own pending changes are
        // applied here.
        executeBindingsOn(llImgProduct);
        executeBindingsOn(llPlusMinus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llImgProduct
        flag 1 (0x2L): llPlusMinus
        flag 2 (0x4L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
