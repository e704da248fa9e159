/*
 * Concrete binding for LayoutCartPlusMinusBinding that shows a product's cart quantity.
 * setProduct, or setVariable with BR.product, stores the product, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead, and the constructor uses it for the first pass.
 * executeBindings clears the flags under the lock and then, whichever bits were set, reads the
 * quantity from mProduct and updates the quantity text and the visibility of both the text and the
 * minus image.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class LayoutCartPlusMinusBindingImpl extends LayoutCartPlusMinusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_addcart, 1);
        sViewsWithIds.put(R.id.img_minuscart, 2);
        sViewsWithIds.put(R.id.txt_item_quantity, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCartPlusMinusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout at 0, then img_addcart at 1, img_minuscart
        // at 2 and txt_item_quantity at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCartPlusMinusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is left for setProduct. executeBindings tests neither bit, so any nonzero
            // value leads to a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false and changes nothing. A value
        // that is not a ProductResponse fails the cast with ClassCastException.
        if (BR.product == variableId) {
            setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.weltedor.consumer.data.model.response.ProductResponse product) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new product.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        Integer quantity = mProduct != null ? mProduct.getCartQuantity() : null;
        // A null quantity, whether from a null product or from a null getCartQuantity, leaves the
        // previous text in place. A quantity of 3 sets the text to "3".
        if (quantity != null) txtItemQuantity.setText(String.valueOf(quantity));
        // quantity and minus only while the product is in the cart; the add button always shows
        int inCart = quantity != null && quantity > 0 ? View.VISIBLE : View.GONE;
        // For 3 both views become VISIBLE. For 0, a negative value or null both become GONE, even
        // though 0 was just written as text.
        txtItemQuantity.setVisibility(inCart);
        imgMinuscart.setVisibility(inCart);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
