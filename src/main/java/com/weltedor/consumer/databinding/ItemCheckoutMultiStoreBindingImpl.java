/*
 * Concrete binding for item_checkout_multi_store, with no variables or observed fields. The
 * constructor maps the views into an eleven-slot array, hands each slot to the base constructor,
 * tags the root with this binding and marks it dirty. The dirty-flag methods share mDirtyFlags
 * under the instance lock. executeBindings only resets the flag, since nothing is bound to the
 * views.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ItemCheckoutMultiStoreBindingImpl extends ItemCheckoutMultiStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for every view except the root, which always takes slot 0; these ten
        // ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product, 1);
        sViewsWithIds.put(R.id.txt_product_name, 2);
        sViewsWithIds.put(R.id.cc_price, 3);
        sViewsWithIds.put(R.id.lbl_price, 4);
        sViewsWithIds.put(R.id.txt_discount_price, 5);
        sViewsWithIds.put(R.id.txt_product_price, 6);
        sViewsWithIds.put(R.id.lbl_quantity, 7);
        sViewsWithIds.put(R.id.txt_order_quantity, 8);
        sViewsWithIds.put(R.id.lbl_total_item_price, 9);
        sViewsWithIds.put(R.id.txt_total_price, 10);
    }

    public ItemCheckoutMultiStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutMultiStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. ccPrice comes first
        // but reads slot 3, ccRoot reads slot 0, and txtTotalPrice reads the last slot, 10.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        // ccRoot is the root view, slot 0, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.ccRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding for a rebind.
                mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and the value is dropped, since this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable can call in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
