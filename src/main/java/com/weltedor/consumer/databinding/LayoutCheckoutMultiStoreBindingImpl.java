/*
 * Fills the nine view handles of its parent from an inflated LinearLayout tree and tracks pending
 * rebinds in one flag. The public constructor maps the tree into a ten-slot array using the ID
 * table. The private constructor casts slots 1 to 9 to their view types for the parent, keeps slot
 * 0 as the root, then invalidates. With no variables or observed fields, a rebind only clears the
 * flag.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class LayoutCheckoutMultiStoreBindingImpl extends LayoutCheckoutMultiStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each ID one slot from 1 to 9. The order must line up with the casts in the private
        // constructor; for example, rcv_items at slot 7 is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_cart, 1);
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.img_delivery_icon, 3);
        sViewsWithIds.put(R.id.img_round, 4);
        sViewsWithIds.put(R.id.img_store_logo, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rcv_items, 7);
        sViewsWithIds.put(R.id.txt_est_time, 8);
        sViewsWithIds.put(R.id.txt_store_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCheckoutMultiStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = nine ID-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutMultiStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with a ClassCastException if the view at that ID has a different type,
        // for example if line's slot held something other than a View subtype expected here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag left from mapping; setRootTag links root to this binding afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled rebind runs on a fully built object.
        invalidateAll();
    }

    /**
     * Sets bit 0 and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist; returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed (count 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is replaced by 0x1 in the constructor before any read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
