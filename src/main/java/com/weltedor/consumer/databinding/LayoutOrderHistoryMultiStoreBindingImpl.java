/*
 * Concrete binding for the multi-store order history layout, including two nested bindings for
 * included button layouts. The constructor fills a 26-slot array from the view tree and an include
 * table, then passes the views to the base class. It registers both nested bindings as contained
 * and marks everything dirty. Invalidation, pending-work checks, the lifecycle owner and execution
 * are each forwarded to both nested bindings. The class's own dirty mask holds one bit per nested
 * binding plus one bit for itself.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class LayoutOrderHistoryMultiStoreBindingImpl extends LayoutOrderHistoryMultiStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (ccInvoice) hosts two layout_btn_filled_yellow inclusions. Their
        // bindings go to slots 2 and 3, which the constructor passes as llBtnInvoice and
        // llBtnReorder.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_btn_filled_yellow", "layout_btn_filled_yellow"},
            new int[] {2, 3},
            new int[] {com.weltedor.consumer.R.layout.layout_btn_filled_yellow,
                com.weltedor.consumer.R.layout.layout_btn_filled_yellow});
        // Plain id lookups fill slots 4 to 25. Slot 0 is the root, and slots 1 to 3 come from the
        // include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.cc_top, 6);
        sViewsWithIds.put(R.id.cc_store_logo_or_text, 7);
        sViewsWithIds.put(R.id.txt_store_name, 8);
        sViewsWithIds.put(R.id.img_store_logo, 9);
        sViewsWithIds.put(R.id.txt_status, 10);
        sViewsWithIds.put(R.id.cc_orderId, 11);
        sViewsWithIds.put(R.id.text_order_id, 12);
        sViewsWithIds.put(R.id.img_copy, 13);
        sViewsWithIds.put(R.id.txt_order_id, 14);
        sViewsWithIds.put(R.id.txt_order_time, 15);
        sViewsWithIds.put(R.id.cc_collapse_view, 16);
        sViewsWithIds.put(R.id.cc_images, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.img2, 19);
        sViewsWithIds.put(R.id.img3, 20);
        sViewsWithIds.put(R.id.img4, 21);
        sViewsWithIds.put(R.id.txt_items_count, 22);
        sViewsWithIds.put(R.id.cc_total, 23);
        sViewsWithIds.put(R.id.lbl_total, 24);
        sViewsWithIds.put(R.id.total, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutOrderHistoryMultiStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: root (1) + include host (1) + two includes (2) + twenty-two ids (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutOrderHistoryMultiStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, which are the two nested bindings.
        // onFieldChange numbers them 0 for llBtnReorder and 1 for llBtnInvoice.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[5]
            , (com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.ccInvoice.setTag(null);
        // Marks this binding as the container of each nested binding, so a rebind request from
        // either nested binding is routed through this one.
        setContainedBinding(this.llBtnInvoice);
        setContainedBinding(this.llBtnReorder);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The nested bindings' bits 0x1 and 0x2 stay clear because
                // each nested binding is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        llBtnInvoice.invalidateAll();
        llBtnReorder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked outside the lock. Pending work in any of the three makes
        // this return true.
        if (llBtnInvoice.hasPendingBindings()) {
            return true;
        }
        if (llBtnReorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so any lifecycle-aware observation inside them
        // follows the same lifecycle as this binding.
        llBtnInvoice.setLifecycleOwner(lifecycleOwner);
        llBtnReorder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the local field id to its nested binding's handler. Ids other than 0 and 1 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBtnReorder((com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) object, fieldId);
            case 1 :
                return onChangeLlBtnInvoice((com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBtnReorder(com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding LlBtnReorder, int fieldId) {
        // Any other fieldId, say 3, leaves the mask unchanged and returns false. Only id 0 sets
        // bit 0x1.
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlBtnInvoice(com.weltedor.consumer.databinding.LayoutBtnFilledYellowBinding LlBtnInvoice, int fieldId) {
        // Same as for the reorder binding, but with bit 0x2.
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run. executeBindingsOn runs each
            // nested binding's pending work, invoice first, then reorder.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBtnInvoice);
        executeBindingsOn(llBtnReorder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBtnReorder
        flag 1 (0x2L): llBtnInvoice
        flag 2 (0x4L): null
    flag mapping end*/
}
