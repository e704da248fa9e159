/*
 * Maps a view tree to the base fields and ties the included button binding to this binding's
 * update cycle. mapBindings fills eight slots: slot 0 holds the root, slot 1 the included
 * layout_app_btn1 binding from sIncludes, and slots 2 to 7 the id-tagged views. After
 * setContainedBinding, each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also acts on llConfirmBtn. As a result the child is invalidated, checked and
 * executed together with the parent. mDirtyFlags is read and written only under this object's
 * monitor.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class DialogAddCardBindingImpl extends DialogAddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries, one per slot of the bindings array. The include sits under slot 0, the
        // root, and is given slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn1"},
            new int[] {1},
            new int[] {R.layout.layout_app_btn1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc, 2);
        sViewsWithIds.put(R.id.et_card, 3);
        sViewsWithIds.put(R.id.et_cvv, 4);
        sViewsWithIds.put(R.id.et_mm_yy, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.ll_progress, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, matching case 0 in onFieldChange. The included
        // binding in slot 1 becomes llConfirmBtn.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.braintreepayments.cardform.view.CardEditText) bindings[3]
            , (com.braintreepayments.cardform.view.CvvEditText) bindings[4]
            , (com.braintreepayments.cardform.view.ExpirationDateEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Registers this binding as the container of llConfirmBtn, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.llConfirmBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 belongs to local field 0, so the rebind-everything flag is the next bit,
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also covers the views inside the
        // included button.
        llConfirmBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if either this binding or the included button still has work.
        if (llConfirmBtn.hasPendingBindings()) {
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
        // Passed on so the included button observes with the same lifecycle owner.
        llConfirmBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Sets the bit for field 0 and returns true to report the change as handled,
                    // which lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(llConfirmBtn);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
