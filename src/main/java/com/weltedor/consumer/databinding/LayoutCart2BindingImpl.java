/*
 * Binds layout_cart2 so that its price and delivery-fee texts follow a CartController. setCart
 * sets flag 0x1, invalidateAll sets 0x2, and each schedules executeBindings, which clears the
 * flags under the lock and then reads the subtotal and delivery fees from the cart. The fee is
 * formatted through the delivery_fees_str resource before it is written. The title view is only
 * located, never written here.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public class LayoutCart2BindingImpl extends LayoutCart2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 3; the price and delivery-fee views in slots 1
        // and 2 are found through layout tags.
        sViewsWithIds.put(R.id.txt_title, 3);
    }

    public LayoutCart2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then price at 1, delivery fee at 2 and title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCart2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears tags on the root and on the two views found by tag.
        this.ccCart.setTag(null);
        this.txtDeliveryFee.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag 0x2, separate from the cart flag 0x1; both pass the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the cart variable
        if (2 == variableId) {
            setCart((CartController) variable);
        }
        else {
            // Ids other than the cart variable are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable CartController Cart) {
        // The field is written before the flag, so a rebind that sees the flag reads the new
        // controller.
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the cart property's id, 2, the same id setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a setCart during the rebind leaves its
        // flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltedor.consumer.cart.CartController cart = mCart;
        java.lang.String cartSubtotalStr = null;
        java.lang.String deliveryFeesText = null;
        java.lang.String cartDeliveryFeesStr = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are recomputed
        // even if no cart was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cart both values stay null, and the fee string is formatted from a
                // null argument.
                if (cart != null) {
                    // read cart.deliveryFeesStr()
                    cartDeliveryFeesStr = cart.deliveryFeesStr();
                    // read cart.subtotalStr()
                    cartSubtotalStr = cart.subtotalStr();
                }


                // delivery fees formatted with the delivery_fees_str resource
                deliveryFeesText = txtDeliveryFee.getResources().getString(R.string.delivery_fees_str, cartDeliveryFeesStr);
        }
        // The texts are written under the same mask as the reads, keeping both from one snapshot
        // of the cart.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeliveryFee, deliveryFeesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, cartSubtotalStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
}
