/*
 * Builds a binding from a view tree and keeps its two included button bindings in step with it.
 * mapBindings fills four slots: 0 for the root, 1 and 2 for the layout_app_btn2 and
 * layout_app_btn1 includes, and 3 for the title. Both button bindings are registered as contained,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings repeat their work
 * on each child. mDirtyFlags uses bits 0x1 and 0x2 for local fields 0 and 1 and bit 0x4 for a full
 * rebind, and is always accessed under this object's monitor.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class DialogAlert1BindingImpl extends DialogAlert1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four entries match the four slots, and both includes hang under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn2", "layout_app_btn1"},
            new int[] {1, 2},
            new int[] {R.layout.layout_app_btn2, R.layout.layout_app_btn1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAlert1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAlert1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (com.weltedor.consumer.databinding.LayoutAppBtn2Binding) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both children are registered as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.llNoBtn);
        setContainedBinding(this.llYesBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Fields 0 and 1 own bits 0x1 and 0x2, so the full-rebind flag is 0x4.
            mDirtyFlags = 0x4L;
        }
        llNoBtn.invalidateAll();
        llYesBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding found with pending work, checking this one, then llNoBtn,
        // then llYesBtn.
        if (llNoBtn.hasPendingBindings()) {
            return true;
        }
        if (llYesBtn.hasPendingBindings()) {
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
        llNoBtn.setLifecycleOwner(lifecycleOwner);
        llYesBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each field sets its own bit; for example, field 1 ORs in 0x2 and leaves 0x1 and 0x4 as
        // they were. Unknown ids fall through and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included bindings run their pending work in this pass, llNoBtn first and then
        // llYesBtn.
        executeBindingsOn(llNoBtn);
        executeBindingsOn(llYesBtn);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
