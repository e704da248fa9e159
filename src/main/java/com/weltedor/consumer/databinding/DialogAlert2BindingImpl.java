/*
 * Binds a two-button alert dialog layout by mapping its view tree into six slots and driving the
 * two included button layouts as child bindings. mapBindings fills the slot array from the static
 * sIncludes and sViewsWithIds tables. The private constructor casts the slots into fields and ends
 * with invalidateAll, which schedules the first pass. mDirtyFlags is read and written while
 * synchronized on this, and is shared by invalidateAll, the change callbacks, hasPendingBindings
 * and executeBindings.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAlert2BindingImpl extends DialogAlert2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: slot 0 is the root, slot 1 is the inner container, slots 2 and 3 are the
        // included buttons, and slots 4 and 5 are the two text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Layouts included inside the view in slot 1 are stored in array order, so layout_app_btn2
        // lands in slot 2 and layout_app_btn1 in slot 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_app_btn2", "layout_app_btn1"},
                new int[]{2, 3},
                new int[]{com.weltedor.consumer.R.layout.layout_app_btn2, com.weltedor.consumer.R.layout.layout_app_btn1});
        // Views found by resource id rather than by tag, each paired with the slot its view goes
        // into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltedor.consumer.R.id.txt_title, 4);
        sViewsWithIds.put(com.weltedor.consumer.R.id.txt_description, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogAlert2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a six-entry array indexed as the static tables
        // describe; the private constructor reads the fields from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAlert2BindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 2 is the number of local fields the base class tracks, matching localFieldId 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (com.weltedor.consumer.databinding.LayoutAppBtn2Binding) bindings[2]
                , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );

        // Registers each included binding as a child of this one before any rebind can be
        // scheduled.
        setContainedBinding(this.llNoBtn);
        setContainedBinding(this.llYesBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into llNoBtn and
        // llYesBtn and schedules a rebind.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending child bits are dropped and only flag 2 is
            // left, which marks a full rebind.
            mDirtyFlags = 0x4L;
        }
        llNoBtn.invalidateAll();
        llYesBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoBtn.hasPendingBindings()) {
            return true;
        }
        if (llYesBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both children so all three bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llNoBtn.setLifecycleOwner(lifecycleOwner);
        llYesBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * An index other than 0 or 1 returns false, which tells the base class that no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlNoBtn((com.weltedor.consumer.databinding.LayoutAppBtn2Binding) object, fieldId);
            case 1:
                return onChangeLlYesBtn((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlNoBtn(com.weltedor.consumer.databinding.LayoutAppBtn2Binding LlNoBtn, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id Data Binding uses for a change to all properties; any other id
            // returns false and leaves the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLlYesBtn(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlYesBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during this pass
            // sets its bit again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llNoBtn);
        executeBindingsOn(llYesBtn);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoBtn
        flag 1 (0x2L): llYesBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
