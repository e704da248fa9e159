/*
 * Binds the order-success layout by filling a 67-slot array from the inflated view tree and
 * passing typed views to the superclass. A static table maps each view id to a fixed slot, and two
 * includes of layout_app_btn1 are kept as child bindings. The class binds no variables of its own,
 * so rebinding is mostly forwarding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's dirty flags and then both children. A child's
 * whole-object change sets that child's bit in mDirtyFlags, and executeBindings clears every bit
 * before running the children's pending bindings.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityOrderSuccessBindingImpl extends ActivityOrderSuccessBinding {

    /**
     * Describes which slots hold included layouts; the 67 passed below sizes the binding array,
     * one slot for each index from 0 to 66.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the binding array, so mapBindings places each
     * id-bearing view at a fixed index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        // Inside the view at slot 1, one include of layout_app_btn1 is bound into slot 6. The
        // parallel arrays give, per include, its tag name, its slot and its layout resource, so
        // they must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn1"},
            new int[] {6},
            new int[] {com.weltedor.consumer.R.layout.layout_app_btn1});
        // The same layout is included a second time, inside slot 3 and bound into slot 7, and gets
        // a separate binding object.
        sIncludes.setIncludes(3, 
            new String[] {"layout_app_btn1"},
            new int[] {7},
            new int[] {com.weltedor.consumer.R.layout.layout_app_btn1});
        // Slots 0 to 3, 6 and 7 have no entry here. The root and the slot-1 to slot-3 views are
        // found during mapping by their binding tags, and slots 6 and 7 are filled from the
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.cc_top, 8);
        sViewsWithIds.put(R.id.iv_shimmer, 9);
        sViewsWithIds.put(R.id.iv_ordersuccess, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.cc_status, 12);
        sViewsWithIds.put(R.id.cc_happy_shopping, 13);
        sViewsWithIds.put(R.id.txt_thankyou, 14);
        sViewsWithIds.put(R.id.txt_thankyou_detail, 15);
        sViewsWithIds.put(R.id.cc_step_view, 16);
        sViewsWithIds.put(R.id.txt_status_msg, 17);
        sViewsWithIds.put(R.id.status_view, 18);
        sViewsWithIds.put(R.id.schedule_delivery_view, 19);
        sViewsWithIds.put(R.id.iv_delivery, 20);
        sViewsWithIds.put(R.id.lbl_schedule_delivery_time, 21);
        sViewsWithIds.put(R.id.ads_viewPager, 22);
        sViewsWithIds.put(R.id.lbl_order_summary, 23);
        sViewsWithIds.put(R.id.cc_order_details, 24);
        sViewsWithIds.put(R.id.linearLayout_orderid_storedetails, 25);
        sViewsWithIds.put(R.id.linearlayout_orderId, 26);
        sViewsWithIds.put(R.id.lbl_order_id, 27);
        sViewsWithIds.put(R.id.order_id, 28);
        sViewsWithIds.put(R.id.linearlayout_storename, 29);
        sViewsWithIds.put(R.id.lbl_storename, 30);
        sViewsWithIds.put(R.id.store_name, 31);
        sViewsWithIds.put(R.id.linearlayout_order_time, 32);
        sViewsWithIds.put(R.id.lbl_order_time, 33);
        sViewsWithIds.put(R.id.order_time, 34);
        sViewsWithIds.put(R.id.cc_payment_method, 35);
        sViewsWithIds.put(R.id.lbl_payment_method, 36);
        sViewsWithIds.put(R.id.payment_method, 37);
        sViewsWithIds.put(R.id.cc_delivery_address, 38);
        sViewsWithIds.put(R.id.lbl_delivery_address, 39);
        sViewsWithIds.put(R.id.delivery_address, 40);
        sViewsWithIds.put(R.id.rcv_checkout_items, 41);
        sViewsWithIds.put(R.id.cc_price_detail, 42);
        sViewsWithIds.put(R.id.cc_subtotal, 43);
        sViewsWithIds.put(R.id.lbl_subtotal, 44);
        sViewsWithIds.put(R.id.subtotal, 45);
        sViewsWithIds.put(R.id.cc_voucher, 46);
        sViewsWithIds.put(R.id.lbl_voucher, 47);
        sViewsWithIds.put(R.id.voucher, 48);
        sViewsWithIds.put(R.id.cc_discount, 49);
        sViewsWithIds.put(R.id.lbl_discount, 50);
        sViewsWithIds.put(R.id.discount, 51);
        sViewsWithIds.put(R.id.cc_delivery_fee, 52);
        sViewsWithIds.put(R.id.lbl_delivery_fee, 53);
        sViewsWithIds.put(R.id.delivery_fee, 54);
        sViewsWithIds.put(R.id.rcv_additonal_cost, 55);
        sViewsWithIds.put(R.id.cc_wallet, 56);
        sViewsWithIds.put(R.id.lbl_wallet, 57);
        sViewsWithIds.put(R.id.wallet_amount, 58);
        sViewsWithIds.put(R.id.cc_total, 59);
        sViewsWithIds.put(R.id.lbl_total, 60);
        sViewsWithIds.put(R.id.total, 61);
        sViewsWithIds.put(R.id.cc_back_to_home, 62);
        sViewsWithIds.put(R.id.iv_arrow, 63);
        sViewsWithIds.put(R.id.txt_back_to_home, 64);
        sViewsWithIds.put(R.id.nudge, 65);
        sViewsWithIds.put(R.id.iv_cross, 66);
    }
    // views
    @NonNull
    private final com.weltedor.consumer.screens.utils.view.SmartNestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root's view tree once and returns the 67-entry array that the private
     * constructor unpacks.
     */
    public ActivityOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two child bindings handled in
        // onFieldChange. Each cast must match the superclass parameter in the same position, so
        // moving a slot here gives a field the wrong view or fails the cast.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[6]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[7]
            , (com.moengage.widgets.NudgeView) bindings[65]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.weltedor.consumer.screens.utils.view.OrderStatusStepView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears the tags that were read during mapping to locate these views, so no binding
        // marker is left on them.
        this.ccBottom.setTag(null);
        this.ccOrderSummary.setTag(null);
        // Registers each included binding as contained in this one, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.llChat);
        setContainedBinding(this.llContinueShoppingBtn);
        // Slot 0 is the root scroll view and slot 2 a layout with no entry in sViewsWithIds.
        // Neither has a superclass field, so they are held here and their tags are cleared.
        this.mboundView0 = (com.weltedor.consumer.screens.utils.view.SmartNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding as a tag on the root, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with bit 2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets bit 2 (0x4), the flag tied to neither child, so this binding counts as dirty. Assigning
     * rather than OR-ing drops the child bits, since both children are invalidated in full right
     * after, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llChat.invalidateAll();
        llContinueShoppingBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each child; it returns false
     * only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llChat.hasPendingBindings()) {
            return true;
        }
        if (llContinueShoppingBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * After the superclass records the owner, it is passed to both children so the included
     * layouts observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llChat.setLifecycleOwner(lifecycleOwner);
        llContinueShoppingBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two child bindings; any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContinueShoppingBtn((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
            case 1 :
                return onChangeLlChat((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0 (0x1) and returns true to request
     * a rebind, while a single-property change returns false.
     */
    private boolean onChangeLlContinueShoppingBtn(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlContinueShoppingBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the other child with bit 1 (0x2); both children share one flag
     * word, so each needs its own bit.
     */
    private boolean onChangeLlChat(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run, so a change reported during the
     * pass sets a fresh bit and triggers another pass instead of being lost. mDirtyFlags starts at
     * all ones and is read and written only inside synchronized blocks.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llChat);
        executeBindingsOn(llContinueShoppingBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContinueShoppingBtn
        flag 1 (0x2L): llChat
        flag 2 (0x4L): null
    flag mapping end*/
}
