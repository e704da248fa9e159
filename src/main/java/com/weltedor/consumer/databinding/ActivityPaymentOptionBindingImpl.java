/*
 * Fills the payment-option binding from an inflated tree and drives its two included layouts. The
 * constructor runs mapBindings over six slots and passes the views and include bindings to the
 * superclass. It then clears the lookup tags and links each include as contained. Rebind state
 * lives in three dirty bits guarded by the instance lock. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to the toolbar and button bindings, since the layout has
 * no variables of its own.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityPaymentOptionBindingImpl extends ActivityPaymentOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, cc 1, ll_progress 2, toolbar 3, button 4, rcv_payment_options 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly in the root, slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1"},
            new int[] {3},
            new int[] {R.layout.app_toolbar1});
        // The button include sits inside the view at slot 1, the cc ConstraintLayout, one level
        // deeper than the toolbar; its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn3"},
            new int[] {4},
            new int[] {R.layout.layout_app_btn3});
        // cc has no entry here; it reaches slot 1 through the tag that mapBindings reads, which is
        // why the constructor clears that tag as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.rcv_payment_options, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaymentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the onFieldChange ids: 0 for tb and 1 for llAddBtn.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutAppBtn3Binding) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[3]
            );
        // Cleared like the root's tag, since both views were located by tag.
        this.cc.setTag(null);
        setContainedBinding(this.llAddBtn);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        // The field initializer already set every bit; invalidateAll narrows them to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 carries no variable; on its own it keeps the binding pending until executed.
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        llAddBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after its own flags, so an include with pending work keeps this
        // binding pending too.
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llAddBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llAddBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 maps to tb and bit 0x1, id 1 to llAddBtn and bit 0x2; other ids request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
            case 1 :
                return onChangeLlAddBtn((com.weltedor.consumer.databinding.LayoutAppBtn3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAddBtn(com.weltedor.consumer.databinding.LayoutAppBtn3Binding ViewModel, int fieldId) {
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
            // Cleared before running the includes, so changes raised during them set fresh bits.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run before the button's, both in this same pass.
        executeBindingsOn(tb);
        executeBindingsOn(llAddBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): llAddBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
