/*
 * Concrete binding for an invoice item. The constructor runs mapBindings once over the inflated
 * tree, placing each of 52 id-bearing views into the slot given by sViewsWithIds. It then passes
 * slots 1 to 52, each cast to its view type, to the superclass constructor in slot order, and
 * keeps slot 0 as the root LinearLayout. No variables or observables are bound, so the rebind
 * cycle only moves mDirtyFlags: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * takes and clears it under the same lock, and hasPendingBindings reports whether it is still set.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so the id-to-slot table is built once per class load and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 through 52 in the order listed, with no gaps or repeats, so each of
        // the 52 constructor arguments below reads its own slot.
        sViewsWithIds = new SparseIntArray();
        // cc_card goes to slot 1, the only slot cast to ConstraintLayout.
        sViewsWithIds.put(R.id.cc_card, 1);
        sViewsWithIds.put(R.id.cc_date, 2);
        sViewsWithIds.put(R.id.cc_delivery_address, 3);
        sViewsWithIds.put(R.id.cc_delivery_detail, 4);
        sViewsWithIds.put(R.id.cc_delivery_fee, 5);
        sViewsWithIds.put(R.id.cc_discount, 6);
        sViewsWithIds.put(R.id.cc_ntn, 7);
        // For example, R.id.cc_order_details maps to 8, which the constructor casts to CardView.
        // Its neighbours in slots 2 to 7 and 9 to 18 are LinearLayouts.
        sViewsWithIds.put(R.id.cc_order_details, 8);
        sViewsWithIds.put(R.id.cc_order_id, 9);
        sViewsWithIds.put(R.id.cc_payment_method, 10);
        sViewsWithIds.put(R.id.cc_price_detail, 11);
        sViewsWithIds.put(R.id.cc_service_fee, 12);
        sViewsWithIds.put(R.id.cc_small_order_fee, 13);
        sViewsWithIds.put(R.id.cc_subtotal, 14);
        sViewsWithIds.put(R.id.cc_time, 15);
        sViewsWithIds.put(R.id.cc_total, 16);
        sViewsWithIds.put(R.id.cc_voucher, 17);
        sViewsWithIds.put(R.id.cc_wallet, 18);
        sViewsWithIds.put(R.id.delivery_address, 19);
        sViewsWithIds.put(R.id.delivery_fee, 20);
        sViewsWithIds.put(R.id.discount, 21);
        // Slots 22 to 24 hold the three dividers, cast to plain View.
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.divider5, 24);
        sViewsWithIds.put(R.id.lbl_delivery_address, 25);
        sViewsWithIds.put(R.id.lbl_delivery_fee, 26);
        sViewsWithIds.put(R.id.lbl_discount, 27);
        sViewsWithIds.put(R.id.lbl_ntn, 28);
        sViewsWithIds.put(R.id.lbl_order_date, 29);
        sViewsWithIds.put(R.id.lbl_order_id, 30);
        sViewsWithIds.put(R.id.lbl_order_summary, 31);
        sViewsWithIds.put(R.id.lbl_payment_details, 32);
        sViewsWithIds.put(R.id.lbl_payment_method, 33);
        sViewsWithIds.put(R.id.lbl_service_fee, 34);
        sViewsWithIds.put(R.id.lbl_small_order_fee, 35);
        sViewsWithIds.put(R.id.lbl_subtotal, 36);
        sViewsWithIds.put(R.id.lbl_time, 37);
        sViewsWithIds.put(R.id.lbl_total, 38);
        sViewsWithIds.put(R.id.lbl_voucher, 39);
        sViewsWithIds.put(R.id.lbl_wallet, 40);
        sViewsWithIds.put(R.id.ntn, 41);
        sViewsWithIds.put(R.id.order_date, 42);
        sViewsWithIds.put(R.id.order_time, 43);
        sViewsWithIds.put(R.id.orderid, 44);
        sViewsWithIds.put(R.id.payment_method, 45);
        // rcv_order_items maps to 46, the only slot cast to RecyclerView.
        sViewsWithIds.put(R.id.rcv_order_items, 46);
        sViewsWithIds.put(R.id.service_fee, 47);
        sViewsWithIds.put(R.id.small_order_fee, 48);
        sViewsWithIds.put(R.id.subtotal, 49);
        sViewsWithIds.put(R.id.total, 50);
        sViewsWithIds.put(R.id.voucher, 51);
        sViewsWithIds.put(R.id.wallet_amount, 52);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: slot 0 for the root plus 52 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the real view type in the layout and the superclass parameter
        // at that position. A mismatch throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against concurrent executeBindings and hasPendingBindings calls.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is still pending; zero means executeBindings has run
        // since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set; nothing is stored and no bit is raised.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base class; no LiveData is bound here, so the owner has nothing in
        // this class to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so field changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means an invalidateAll racing with this either
        // lands before the read or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super(...) returns, so the constructor's invalidateAll replaces
     * this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
