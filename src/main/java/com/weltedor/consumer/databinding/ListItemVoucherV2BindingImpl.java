/*
 * Connects an inflated list_item_voucher_v2 tree to the abstract v2 voucher binding, with the same
 * 16-slot mapping as the first voucher layout. The constructor fills the slots from ids and
 * binding tags, gives them to the parent, clears the tags and calls invalidateAll to schedule the
 * first rebind. With no variables or expressions in the layout, a rebind only resets mDirtyFlags
 * and executes the included apply-button binding. That binding is the sole observed local field,
 * id 0; its change reports set bit 0x1, while invalidateAll sets bit 0x2. The flag field is
 * touched only while holding the instance lock.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ListItemVoucherV2BindingImpl extends ListItemVoucherV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 15 receive the mapped views. The inner ConstraintLayout in slot 1 contains
        // the include layout_app_btn1, whose binding fills slot 3 from R.layout.layout_app_btn1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn1"},
            new int[] {3},
            new int[] {R.layout.layout_app_btn1});
        // Ids map to slots 2 and 4 to 15; the root card (0), the inner layout (1) and the include
        // (3) are found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.txt_voucher_code, 4);
        sViewsWithIds.put(R.id.txt_voucher_value, 5);
        sViewsWithIds.put(R.id.lbl_min_order, 6);
        sViewsWithIds.put(R.id.txt_min_order_value, 7);
        sViewsWithIds.put(R.id.lbl_max_discount, 8);
        sViewsWithIds.put(R.id.txt_max_discount, 9);
        sViewsWithIds.put(R.id.lbl_expiry, 10);
        sViewsWithIds.put(R.id.txt_expiry, 11);
        sViewsWithIds.put(R.id.lbl_title, 12);
        sViewsWithIds.put(R.id.txt_title, 13);
        sViewsWithIds.put(R.id.lbl_description, 14);
        sViewsWithIds.put(R.id.txt_description, 15);
    }
    /**
     * The slot-1 inner layout, kept so that its tag can be cleared; it is not exposed publicly.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills the array of 16 from root before the private constructor casts each slot.
     */
    public ListItemVoucherV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemVoucherV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot; for example,
        // txtVoucherCode comes from slot 4 but is passed second to last. The 1 counts the single
        // observed field, the included binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags that let mapBindings locate these views.
        this.ccCard.setTag(null);
        // Makes the included apply-button binding a child of this one.
        setContainedBinding(this.llApplyBtn);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so looking the binding up from that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh, leaving bit 0x1 for change reports from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated as well, since the rebind here does nothing but
        // run it.
        llApplyBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held by the included binding as well as this binding's own flags.
        if (llApplyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so that its observers follow it.
        llApplyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlApplyBtn((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which ViewDataBinding takes as a request to rebind; nonzero
     * field ids leave the flags unchanged.
     */
    private boolean onChangeLlApplyBtn(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlApplyBtn, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout: any id and value is ignored, and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the nested run means a change raised during it leaves this binding
            // marked dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llApplyBtn);
    }
}
