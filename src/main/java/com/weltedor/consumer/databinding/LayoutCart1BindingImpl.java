/*
 * Binds layout_cart1 so that its title and price texts follow a CartController. setCart stores the
 * controller and sets flag 0x1; invalidateAll sets 0x2; either one schedules executeBindings
 * through requestRebind. executeBindings snapshots and clears the flags under the lock, reads the
 * cart list and subtotal, and writes the item-count title and the subtotal into their TextViews.
 * The remaining views are only located, in the constructor, and never written here.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public class LayoutCart1BindingImpl extends LayoutCart1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 7; slots 1 and 2, the title and price, carry no id
        // entry and are found through the layout's tags instead.
        sViewsWithIds.put(R.id.progress_delivery_fee, 3);
        sViewsWithIds.put(R.id.img_tick, 4);
        sViewsWithIds.put(R.id.txt_delivery_fee_description, 5);
        sViewsWithIds.put(R.id.cart_btn, 6);
        sViewsWithIds.put(R.id.txt_view_cart, 7);
    }

    public LayoutCart1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root plus the seven views placed in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCart1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: for example cartBtn comes from slot 6 while ccCart, the
        // root, comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the root and on the two views found by tag, leaving their tag slots
        // free for other use.
        this.ccCart.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it is not the cart flag 0x1, so a first rebind
                // still passes the 0x3 mask in executeBindings.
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
            // Any id other than the cart variable is left alone and reported as not set, so
            // callers can tell it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable CartController Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the cart property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step so a setCart arriving during the rebind
        // sets a fresh flag rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltedor.consumer.cart.CartController cart = mCart;
        int cartCartListSize = 0;
        java.lang.String cartSubtotalStr = null;
        java.lang.String cartListSizeText = null;
        java.util.List<com.weltedor.consumer.data.model.data.CartModel> cartList = null;

        // 0x3 covers both the cart flag and the full-rebind flag; after setCart the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cart leaves the subtotal null and the count 0, so the title is formatted
                // with 0.
                if (cart != null) {
                    // read cart.cartList
                    cartList = cart.getCartList();
                    // read cart.subtotalStr()
                    cartSubtotalStr = cart.subtotalStr();
                }


                // A cart that returns a null list also leaves the count at 0; a list of 3 items
                // passes 3 to var_number.
                if (cartList != null) {
                    // read cart.cartList.size()
                    cartCartListSize = cartList.size();
                }


                // item count shown in the title
                cartListSizeText = txtTitle.getResources().getString(R.string.var_number, cartCartListSize);
        }
        // Writes both texts together under the same mask as the reads, so they never show values
        // from different carts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, cartSubtotalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, cartListSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
}
