/*
 * Holds direct references to the views of a card that lists a store's items and its price
 * breakdown (subtotal, voucher, discount, delivery fee, wallet, total), and keeps the dirty-flag
 * state data binding uses to schedule rebinds. The public constructor calls mapBindings to fill a
 * 35-slot array from the inflated tree. The private constructor hands those views to the parent
 * class and marks the binding dirty. No variables are bound, so executeBindings only clears the
 * flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class LayoutOrderTrackMultiStoreBindingImpl extends LayoutOrderTrackMultiStoreBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout and
        // slots 1 to 34 follow this table, which is why mapBindings is asked for 35 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_cart, 1);
        sViewsWithIds.put(R.id.cc_cart, 2);
        sViewsWithIds.put(R.id.cc_top, 3);
        sViewsWithIds.put(R.id.ll_store_heading, 4);
        sViewsWithIds.put(R.id.txt_store_name, 5);
        sViewsWithIds.put(R.id.img_store_logo, 6);
        sViewsWithIds.put(R.id.img_delivery_icon, 7);
        sViewsWithIds.put(R.id.txt_est_time, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.cc_collapse_view, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rcv_items, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.cc_price_detail, 14);
        sViewsWithIds.put(R.id.cc_subtotal, 15);
        sViewsWithIds.put(R.id.lbl_subtotal, 16);
        sViewsWithIds.put(R.id.subtotal, 17);
        sViewsWithIds.put(R.id.cc_voucher, 18);
        sViewsWithIds.put(R.id.lbl_voucher, 19);
        sViewsWithIds.put(R.id.voucher, 20);
        sViewsWithIds.put(R.id.cc_discount, 21);
        sViewsWithIds.put(R.id.lbl_discount, 22);
        sViewsWithIds.put(R.id.discount, 23);
        sViewsWithIds.put(R.id.cc_delivery_fee, 24);
        sViewsWithIds.put(R.id.lbl_delivery_fee, 25);
        sViewsWithIds.put(R.id.delivery_fee, 26);
        sViewsWithIds.put(R.id.rcv_additonal_cost, 27);
        sViewsWithIds.put(R.id.cc_wallet, 28);
        sViewsWithIds.put(R.id.lbl_wallet, 29);
        sViewsWithIds.put(R.id.wallet_amount, 30);
        sViewsWithIds.put(R.id.line3, 31);
        sViewsWithIds.put(R.id.cc_total, 32);
        sViewsWithIds.put(R.id.lbl_total, 33);
        sViewsWithIds.put(R.id.total, 34);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutOrderTrackMultiStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutOrderTrackMultiStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order, so each cast must use
        // the slot given to that id above. For example, the first argument is bindings[2] because
        // cc_cart was put at 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            );
        // mapBindings has already placed the root in slot 0, so its tag is cleared, and setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x1 flag and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the same field under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: 0x1 after invalidateAll, and 0 once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call reports true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this returns false
        // and no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the rebind consists only of clearing the flags, which
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
