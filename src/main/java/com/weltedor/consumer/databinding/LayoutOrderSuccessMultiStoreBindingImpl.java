/*
 * Turns the inflated layout_order_success_multi_store tree into the binding declared in
 * LayoutOrderSuccessMultiStoreBinding. The static tables give each view a slot in a 42-entry
 * array. mapBindings walks the tree to fill that array, and the private constructor casts each
 * slot into the matching field. Two included button layouts become child bindings, and a
 * dirty-flag word records which of them changed. invalidateAll and the change callbacks set bits
 * in that word, and executeBindings clears it and refreshes both children. The layout declares no
 * variables of its own.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class LayoutOrderSuccessMultiStoreBindingImpl extends LayoutOrderSuccessMultiStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 slots: 0 is the root FrameLayout, 1 is ccCollapseView, 2 and 3 are the included
        // layouts, and 4 to 41 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The three arrays line up by position: layout_btn_bordered_black goes to slot 2
        // (llBtnInvoice) and layout_btn_filled_yellow goes to slot 3 (llBtnTrack), both included
        // inside the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_btn_bordered_black", "layout_btn_filled_yellow"},
            new int[] {2, 3},
            new int[] {R.layout.layout_btn_bordered_black,
                R.layout.layout_btn_filled_yellow});
        // Maps a view id to its slot; for example R.id.cv_cart maps to 4, and the constructor
        // casts bindings[4] to CardView for cvCart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_cart, 4);
        sViewsWithIds.put(R.id.cc_cart, 5);
        sViewsWithIds.put(R.id.cc_top, 6);
        sViewsWithIds.put(R.id.ll_store_heading, 7);
        sViewsWithIds.put(R.id.txt_store_name, 8);
        sViewsWithIds.put(R.id.img_store_logo, 9);
        sViewsWithIds.put(R.id.cc_store_type, 10);
        sViewsWithIds.put(R.id.txt_est_time, 11);
        sViewsWithIds.put(R.id.img_delivery_icon, 12);
        sViewsWithIds.put(R.id.img_round, 13);
        sViewsWithIds.put(R.id.img_arrow, 14);
        sViewsWithIds.put(R.id.lbl_order_id, 15);
        sViewsWithIds.put(R.id.img_copy, 16);
        sViewsWithIds.put(R.id.txt_order_id, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.rcv_items, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.cc_price_detail, 21);
        sViewsWithIds.put(R.id.cc_subtotal, 22);
        sViewsWithIds.put(R.id.lbl_subtotal, 23);
        sViewsWithIds.put(R.id.subtotal, 24);
        sViewsWithIds.put(R.id.cc_voucher, 25);
        sViewsWithIds.put(R.id.lbl_voucher, 26);
        sViewsWithIds.put(R.id.voucher, 27);
        sViewsWithIds.put(R.id.cc_discount, 28);
        sViewsWithIds.put(R.id.lbl_discount, 29);
        sViewsWithIds.put(R.id.discount, 30);
        sViewsWithIds.put(R.id.cc_delivery_fee, 31);
        sViewsWithIds.put(R.id.lbl_delivery_fee, 32);
        sViewsWithIds.put(R.id.delivery_fee, 33);
        sViewsWithIds.put(R.id.rcv_additonal_cost, 34);
        sViewsWithIds.put(R.id.cc_wallet, 35);
        sViewsWithIds.put(R.id.lbl_wallet, 36);
        sViewsWithIds.put(R.id.wallet_amount, 37);
        sViewsWithIds.put(R.id.cc_total, 38);
        sViewsWithIds.put(R.id.lbl_total, 39);
        sViewsWithIds.put(R.id.total, 40);
        sViewsWithIds.put(R.id.line3, 41);
    }
    /**
     * Root view from slot 0; it has no entry in sViewsWithIds, so it is kept here and not exposed
     * as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set so a binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderSuccessMultiStoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 42-slot array filled by walking root with the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSuccessMultiStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count for the two child bindings; each cast's type and slot
        // must match the tables, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[41]
            , (com.weltedor.consumer.databinding.LayoutBtnBorderedBlackBinding) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            );
        // This view and the root are absent from sViewsWithIds, so they are not found by id; their
        // tags are set to null once they are captured.
        this.ccCollapseView.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.llBtnInvoice);
        setContainedBinding(this.llBtnTrack);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so child-change bits 0x1 and 0x2 are replaced by the
                // single full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated first so the rebind that requestRebind schedules refreshes them
        // as well.
        llBtnInvoice.invalidateAll();
        llBtnTrack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the children's checks run outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBtnInvoice.hasPendingBindings()) {
            return true;
        }
        if (llBtnTrack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llBtnInvoice.setLifecycleOwner(lifecycleOwner);
        llBtnTrack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llBtnTrack and 1 is llBtnInvoice; any other id returns false, which
        // means no change to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBtnTrack((com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) object, fieldId);
            case 1 :
                return onChangeLlBtnInvoice((com.weltedor.consumer.databinding.LayoutBtnBorderedBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a whole-object change and returns true so a rebind follows; any other
     * fieldId is ignored.
     */
    private boolean onChangeLlBtnTrack(com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding LlBtnTrack, int fieldId) {
        // 0 is the data binding id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBtnInvoice(com.weltedor.consumer.databinding.LayoutBtnBorderedBlackBinding LlBtnInvoice, int fieldId) {
        // Same rule for the invoice child, using bit 0x2.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBtnInvoice);
        executeBindingsOn(llBtnTrack);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

}
