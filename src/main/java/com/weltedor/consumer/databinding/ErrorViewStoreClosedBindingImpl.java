/*
 * Binds the store-closed error layout. Construction maps five slots (root LinearLayout, the
 * included button binding, an image, a message and a title) and passes them to the superclass. It
 * then makes itself parent of the button binding and requests a first pass. mDirtyFlags records
 * pending work: invalidateAll sets it, and so does a change reported for the included binding.
 * executeBindings clears it and runs the button binding's pending bindings; the error views
 * themselves get no values here.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ErrorViewStoreClosedBindingImpl extends ErrorViewStoreClosedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 must equal the count given to mapBindings. The include inside slot 0 is bound
        // into slot 1 using R.layout.layout_app_btn1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn1"},
            new int[] {1},
            new int[] {R.layout.layout_app_btn1});
        // The image, message and title take slots 2, 3 and 4, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 2);
        sViewsWithIds.put(R.id.txt_msg, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }

    public ErrorViewStoreClosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorViewStoreClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included button, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the button binding as a child so that its rebinds happen in this binding's pass.
        setContainedBinding(this.llBtn);
        this.cc.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidate bit is 0x2; the included binding is invalidated too, so both
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        llBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when the included button still has pending work, even if this binding's flags are
        // clear.
        if (llBtn.hasPendingBindings()) {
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
        llBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x1 marks a change in the included binding; it returns true so a rebind
                    // is requested.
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
        // Forwards the pass to the button binding, which runs its own pending bindings at once.
        executeBindingsOn(llBtn);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
