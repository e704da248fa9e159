/*
 * Connects the checkout screen's views to a CartController and writes the cart's price strings
 * into six text views. The static tables tell mapBindings which of the 74 slots hold included
 * layouts and which views have ids. The constructor passes those slots to the superclass and then
 * forces a first full bind. A long of dirty flags records what changed: bit 0 is the toolbar
 * include, bit 1 the closure include, bit 2 the cart and bit 3 a full invalidation. setCart and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits under
 * the object lock before it touches any views. The two included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltedor.consumer.R;
import com.weltedor.consumer.cart.CartController;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Describes the layouts included at the root: slot 0 includes two layouts, and their bindings
     * are placed in slots 12 and 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 74 must equal the size passed to mapBindings in the public constructor, which is one
        // more than the highest slot used (73).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        sIncludes.setIncludes(0, 
            new String[] {"layout_closure_message", "app_toolbar1"},
            new int[] {12, 13},
            new int[] {R.layout.layout_closure_message,
                R.layout.app_toolbar1});
        // Maps view ids to binding slots. Slots 0 to 8 are not listed here, because mapBindings
        // finds those views by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider5, 9);
        sViewsWithIds.put(R.id.divider6, 10);
        sViewsWithIds.put(R.id.ll_progress, 11);
        sViewsWithIds.put(R.id.nscroll, 14);
        sViewsWithIds.put(R.id.cc_personal_info, 15);
        sViewsWithIds.put(R.id.lbl_personal_info, 16);
        sViewsWithIds.put(R.id.lbl_name, 17);
        sViewsWithIds.put(R.id.lbl_mandatory, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.lbl_email, 20);
        sViewsWithIds.put(R.id.lbl_mandatory_email, 21);
        sViewsWithIds.put(R.id.et_email, 22);
        sViewsWithIds.put(R.id.lbl_delivery_address, 23);
        sViewsWithIds.put(R.id.lbl_change_address, 24);
        sViewsWithIds.put(R.id.cc_address, 25);
        sViewsWithIds.put(R.id.img_selected_address, 26);
        sViewsWithIds.put(R.id.txt_address, 27);
        sViewsWithIds.put(R.id.img_arrow_address, 28);
        sViewsWithIds.put(R.id.lbl_payment_method, 29);
        sViewsWithIds.put(R.id.lbl_payment_option, 30);
        sViewsWithIds.put(R.id.cc_payment, 31);
        sViewsWithIds.put(R.id.cc_payment_option, 32);
        sViewsWithIds.put(R.id.img_selected_payment, 33);
        sViewsWithIds.put(R.id.img_card, 34);
        sViewsWithIds.put(R.id.txt_payment_mode, 35);
        sViewsWithIds.put(R.id.img_arrow_payment_mode, 36);
        sViewsWithIds.put(R.id.cc_cvv, 37);
        sViewsWithIds.put(R.id.lbl_cvv, 38);
        sViewsWithIds.put(R.id.lbl_mandatory2, 39);
        sViewsWithIds.put(R.id.et_cvv, 40);
        sViewsWithIds.put(R.id.lbl_voucher_code, 41);
        sViewsWithIds.put(R.id.lsr, 42);
        sViewsWithIds.put(R.id.label_change_voucher, 43);
        sViewsWithIds.put(R.id.cc_voucher_et, 44);
        sViewsWithIds.put(R.id.et_voucher, 45);
        sViewsWithIds.put(R.id.txt_apply, 46);
        sViewsWithIds.put(R.id.img_delete_voucher, 47);
        sViewsWithIds.put(R.id.cc_delivery_dates, 48);
        sViewsWithIds.put(R.id.lbl_delivery_dates, 49);
        sViewsWithIds.put(R.id.tab_schedule_dates, 50);
        sViewsWithIds.put(R.id.ll_order_details, 51);
        sViewsWithIds.put(R.id.cc_order_summary, 52);
        sViewsWithIds.put(R.id.lbl_order_summary, 53);
        sViewsWithIds.put(R.id.rcv_checkout_items, 54);
        sViewsWithIds.put(R.id.cc_subtotal, 55);
        sViewsWithIds.put(R.id.lbl_subtotal, 56);
        sViewsWithIds.put(R.id.cc_voucher, 57);
        sViewsWithIds.put(R.id.lbl_voucher, 58);
        sViewsWithIds.put(R.id.cc_discount, 59);
        sViewsWithIds.put(R.id.lbl_discount, 60);
        sViewsWithIds.put(R.id.cc_delivery_fee, 61);
        sViewsWithIds.put(R.id.lbl_delivery_fee, 62);
        sViewsWithIds.put(R.id.iv_message_delivery_fee, 63);
        sViewsWithIds.put(R.id.rcv_additonal_cost, 64);
        sViewsWithIds.put(R.id.cc_wallet, 65);
        sViewsWithIds.put(R.id.lbl_wallet, 66);
        sViewsWithIds.put(R.id.switch_wallet, 67);
        sViewsWithIds.put(R.id.wallet_amount, 68);
        sViewsWithIds.put(R.id.cc_total, 69);
        sViewsWithIds.put(R.id.lbl_total, 70);
        sViewsWithIds.put(R.id.cc_bottom, 71);
        sViewsWithIds.put(R.id.cc_pay, 72);
        sViewsWithIds.put(R.id.txt_title, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 74-element array indexed by slot.
     * That array is then handed to the private constructor.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields that onFieldChange watches (0 is tb, 1 is closure).
        // The arguments must stay in the superclass constructor's parameter order. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[65]
            , (com.weltedor.consumer.databinding.LayoutClosureMessageBinding) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[51]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[67]
            , (com.google.android.material.tabs.TabLayout) bindings[50]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[68]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tags no longer hold
        // data-binding markers.
        this.ccPriceDetail.setTag(null);
        // Registers the included closure binding as a child of this one, so that its rebind
        // requests go through this binding.
        setContainedBinding(this.closure);
        this.deliveryFee.setTag(null);
        this.discount.setTag(null);
        // The root's first child is kept only in this subclass, because the superclass constructor
        // has no parameter for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtotal.setTag(null);
        setContainedBinding(this.tb);
        this.toolbar.setTag(null);
        this.total.setTag(null);
        this.txtPrice.setTag(null);
        this.voucher.setTag(null);
        // Stores this binding on the root view, which lets the binding be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-invalidation flag, so the first executeBindings writes the cart texts even
        // when no cart has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any pending bits are replaced by bit 3. Because bit 3 is
        // inside the 0xc mask, the next pass rewrites every cart text view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so that they also rebind everything on
        // their next pass.
        closure.invalidateAll();
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own flags are set or when either included
        // binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closure.hasPendingBindings()) {
            return true;
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The caller learns from the return value whether the variable id belongs to this layout.
        boolean variableSet = true;
        // 2 is the id of the "cart" variable
        if (2 == variableId) {
            // Example: setVariable(2, cart) stores the cart and returns true, while setVariable(5,
            // x) changes nothing and returns false. Passing a value for id 2 that is not a
            // CartController throws ClassCastException.
            setCart((CartController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable CartController Cart) {
        // The cart is stored before the flag is set, so a pass started by this flag reads the new
        // cart.
        this.mCart = Cart;
        synchronized(this) {
            // Bit 2 marks the cart as changed, which falls inside the 0xc mask that
            // executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners of property id 2, the same id that setVariable maps
        // to the cart.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it here. Repeated setCart calls before
        // that pass therefore lead to one rebind with the last cart.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, then both included bindings receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        closure.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order used when the fields were registered: 0 is the toolbar
        // include and 1 is the closure include. Any other id returns false, which means nothing
        // was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
            case 1 :
                return onChangeClosure((com.weltedor.consumer.databinding.LayoutClosureMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding Tb, int fieldId) {
        // 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks the toolbar include as dirty. That bit is outside the 0xc mask,
                    // so the cart texts are not rewritten because of it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosure(com.weltedor.consumer.databinding.LayoutClosureMessageBinding Closure, int fieldId) {
        // A fieldId of 0 means the whole binding changed, in the same way as for the toolbar. Any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 marks the closure include as dirty. Like bit 0, it does not cause the
                    // cart texts to be rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being bound sets new bits and triggers a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartDeliveryFeesStr = null;
        java.lang.String cartTotalPriceStr = null;
        java.lang.String cartSubtotalStr = null;
        java.lang.String cartDiscountStr = null;
        java.lang.String cartVoucherValueStr = null;
        // mCart is read once into a local, so every string in this pass comes from the same cart.
        com.weltedor.consumer.cart.CartController cart = mCart;

        // 0xc is 0x4 | 0x8, meaning the cart changed or everything was invalidated. Example: if
        // only the toolbar changed, dirtyFlags is 0x1, 0x1 & 0xc is 0, and none of the six text
        // views are touched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null cart all five strings stay null, and the six views below are then
                // given null text.
                if (cart != null) {
                    // read cart.deliveryFeesStr()
                    cartDeliveryFeesStr = cart.deliveryFeesStr();
                    // read cart.totalPriceStr()
                    cartTotalPriceStr = cart.totalPriceStr();
                    // read cart.subtotalStr()
                    cartSubtotalStr = cart.subtotalStr();
                    // read cart.discountStr()
                    cartDiscountStr = cart.discountStr();
                    // read cart.voucherValueStr()
                    cartVoucherValueStr = cart.voucherValueStr();
                }
        }
        // Uses the same mask as the read above, so text is written only on passes where the
        // strings were just recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFee, cartDeliveryFeesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, cartDiscountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotal, cartSubtotalStr);
            // total and txtPrice both show totalPriceStr, so both change together whenever the
            // cart total changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, cartTotalPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, cartTotalPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucher, cartVoucherValueStr);
        }
        // The included bindings run on every pass, whatever this binding's flags were.
        executeBindingsOn(closure);
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): closure
        flag 2 (0x4L): cart
        flag 3 (0x8L): null
    flag mapping end*/
}
