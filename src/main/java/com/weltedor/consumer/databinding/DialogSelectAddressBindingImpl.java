/*
 * Builds a binding from a view tree of ten slots and links one included button binding to it.
 * mapBindings places the root in slot 0, the included layout_app_btn3 binding in slot 1 and eight
 * id-tagged views in slots 2 to 9, among them a RecyclerView, a RelativeLayout and a TabLayout.
 * The private constructor casts these into the base fields. llAddAddressBtn is registered as
 * contained, and every invalidate, pending check, lifecycle update and execution pass is repeated
 * on it. Field 0 owns dirty bit 0x1, and a full rebind uses bit 0x2.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries, one per slot. The single include sits under the root and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn3"},
            new int[] {1},
            new int[] {R.layout.layout_app_btn3});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds.put(R.id.cc_button_container, 2);
        sViewsWithIds.put(R.id.cc_verifyOTP_Container, 3);
        sViewsWithIds.put(R.id.dummyProgress, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.ll_progress, 6);
        sViewsWithIds.put(R.id.rcv_addresses, 7);
        sViewsWithIds.put(R.id.rr_main, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding in slot 1 is passed fifth, after the views in slots 2 to 5, so the
        // argument order does not follow the slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.weltedor.consumer.databinding.LayoutAppBtn3Binding) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Makes this binding the container of llAddAddressBtn, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.llAddAddressBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above field 0's bit 0x1 and marks everything for rebinding.
            mDirtyFlags = 0x2L;
        }
        llAddAddressBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts as pending here.
        if (llAddAddressBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included button the same lifecycle owner.
        llAddAddressBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Marks field 0 dirty and returns true so the base class requests a rebind.
                    // Other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear happen together under the lock, so no flag set in between is
            // lost.
            mDirtyFlags = 0;
        }
        // Runs the included button's pending work during this pass.
        executeBindingsOn(llAddAddressBtn);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
