/*
 * Concrete binding for the address list screen. It finds each view of an inflated tree by tag or
 * by id, stores the views in the parent's fields, and links two included layouts, the toolbar and
 * the add-address button, as child bindings. The layout declares no variables or expressions of
 * its own, so a rebind only forwards to the two children. One long, mDirtyFlags, records pending
 * work. invalidateAll and the change callbacks set its bits under this object's lock,
 * hasPendingBindings reads it together with the children, and executeBindings clears it before
 * running the children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 ccAddress, 2 the progress view, 3 the toolbar include, 4 the
        // button include and 5 the list. The toolbar is declared as included under slot 0 and the
        // button under slot 1, each with its layout id, so that mapBindings can build their child
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1"},
            new int[] {3},
            new int[] {R.layout.app_toolbar1});
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn3"},
            new int[] {4},
            new int[] {R.layout.layout_app_btn3});
        // These two views are found by their ids rather than by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.rcv_addresses, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutAppBtn3Binding) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[3]
            );
        // The tag used to locate this view during mapping is cleared once the view is stored.
        this.ccAddress.setTag(null);
        setContainedBinding(this.llAddAddressBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer runs after super returns and sets all bits to one; this call
        // replaces them with the single bit 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 already forces a full pass.
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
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
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llAddAddressBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llAddAddressBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAddAddressBtn((com.weltedor.consumer.databinding.LayoutAppBtn3Binding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAddAddressBtn(com.weltedor.consumer.databinding.LayoutAppBtn3Binding LlAddAddressBtn, int fieldId) {
        // Only fieldId 0 counts. For example, flags of 0x2 become 0x3, and hasPendingBindings
        // stays true until executeBindings resets them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding Tb, int fieldId) {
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
            // The flags are reset before the children run, so a change flagged while they bind is
            // not wiped out by this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
        executeBindingsOn(llAddAddressBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAddAddressBtn
        flag 1 (0x2L): tb
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
