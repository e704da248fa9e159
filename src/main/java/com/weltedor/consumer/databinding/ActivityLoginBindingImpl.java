package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

/**
 * Binding for the login layout, which declares no variables and no observable fields, so it only
 * wires views and tracks a single dirty bit.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that view id.
        // Slot 0 is the root, so the ids run from 1 to 6, and the array size passed below must be
        // 7.
        sViewsWithIds.put(R.id.dummyProgress, 1);
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.iv_Logo, 3);
        sViewsWithIds.put(R.id.til_phone_number, 4);
        sViewsWithIds.put(R.id.tit_phone_number, 5);
        sViewsWithIds.put(R.id.btn_Login, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one slot for the root plus the six id views. A larger index in sViewsWithIds
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. This layout observes nothing, so onFieldChange is never
        // given a field to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the view, so bind() can
        // find it again later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binder fields.
     *
     * @see #hasPendingBindings()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag here. Setting it marks a pending rebind, which
            // executeBindings later clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks if any field, local variable, or expression that reacts to a
     * binder field is pending evaluation because the binder field was
     * modified off the UI thread. Returns {@code false} if the binder is
     * clean.
     *
     * @return {@code true} if one or more fields has been modified
     * before commit to the UI thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Executes the bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored. The result reports true even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
