/*
 * Wires an inflated list_item_voucher tree into the abstract voucher binding and tracks when a
 * rebind is due. The constructor maps the tree into a 16-slot array by id and by binding tag,
 * passes the slots to the parent, clears the tags and schedules a first rebind. The layout has no
 * variables or expressions of its own, so executeBindings only clears the dirty flags and runs the
 * included apply-button binding. That included binding is the only observed local field (id 0); a
 * change reported by it sets bit 0x1. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ListItemVoucherBindingImpl extends ListItemVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, indexes 0 to 15, receive the mapped views. Slot 1, the inner
        // ConstraintLayout, holds the include named layout_app_btn1, whose binding goes to slot 3
        // and is inflated from R.layout.layout_app_btn1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn1"},
            new int[] {3},
            new int[] {R.layout.layout_app_btn1});
        // Each id maps to its slot. Slots 0, 1 and 3 have no id entry: they hold the tagged root
        // card, the tagged inner layout and the include.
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
     * The inner layout from slot 1, kept only so that its binding tag can be cleared; it has no
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills the 16-slot array, which the private constructor then
     * unpacks.
     */
    public ListItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // lblDescription sits in slot 14 yet is the third view passed. The 1 is the single
        // observed local field, the included binding.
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
        // Clears the binding tags that mapBindings used to find these views, so the views' tags
        // are free for other uses.
        this.ccCard.setTag(null);
        // Registers the included apply-button binding as a child of this binding.
        setContainedBinding(this.llApplyBtn);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Bit 0x1 is kept for changes reported by the
                // included binding, so setting only 0x2 does not claim that the include changed.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because this binding's executeBindings only
        // forwards to it.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (llApplyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that it observes with the same lifecycle.
        llApplyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the parent; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlApplyBtn((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true after marking bit 0x1, which tells ViewDataBinding that a rebind is needed; any
     * fieldId other than 0 changes nothing.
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
        // The layout declares no variables: every id and value is accepted, nothing is stored, and
        // the result is always true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change that arrives
            // during that run marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llApplyBtn);
    }
}
