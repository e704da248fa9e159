/*
 * Binds the edit-profile layout. It looks up six views by id and two included layouts and hands
 * them to the base class fields. Invalidation, pending checks, the lifecycle owner and binding
 * runs are all forwarded to the two included bindings. It has no variables of its own, so
 * executeBindings only clears its flags and runs the children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the root in slot 0 includes layout_app_btn1 and app_toolbar1, whose
        // bindings go to slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn1", "app_toolbar1"},
            new int[] {1, 2},
            new int[] {R.layout.layout_app_btn1, R.layout.app_toolbar1});
        // Views found by id fill slots 3 to 8, so with the root and two includes the array needs
        // the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_confirm, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.lbl_email, 6);
        sViewsWithIds.put(R.id.lbl_name, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. 2 is the number of local
        // fields, whose changes onFieldChange records as bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[1]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[2]
            );
        // Marks the included bindings as contained in this one, so their rebinds run through it.
        setContainedBinding(this.llSaveBtn);
        setContainedBinding(this.tb);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above the two field bits and marks a full rebind; the children are
            // invalidated too.
            mDirtyFlags = 0x4L;
        }
        llSaveBtn.invalidateAll();
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSaveBtn.hasPendingBindings()) {
            return true;
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llSaveBtn.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each change sets its field's bit and returns true so a rebind follows; other ids change
        // nothing.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during the run sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(llSaveBtn);
        executeBindingsOn(tb);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
