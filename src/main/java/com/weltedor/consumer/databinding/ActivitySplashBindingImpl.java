/*
 * Binds the splash screen: it maps the tree into three slots, passes the splash image and the
 * included error-layout binding to its parent, and tracks a dirty-flag word. Each rebind step is
 * mirrored onto the error binding, and a pass clears the flags and runs that binding.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included layout_error binding, and slot 2
        // the ImageView with id img_splash.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_splash, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 3 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[1]
            );
        // llError's rebind requests are routed through this binding.
        setContainedBinding(this.llError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag the mapping step used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and assigning it drops the initial all-ones value.
            mDirtyFlags = 0x2L;
        }
        // The error layout is invalidated first, so a single rebind request covers both.
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error layout also counts as pending here.
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No ids are recognised. The method returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error layout observes with this binding's lifecycle owner.
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 sets bit 0x1 and returns true so a rebind is requested.
            case 0:
                synchronized(this) {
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
            // Taking and resetting the flags under one lock keeps changes from a concurrent thread
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the error layout's pending bindings as part of this pass.
        executeBindingsOn(llError);
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
