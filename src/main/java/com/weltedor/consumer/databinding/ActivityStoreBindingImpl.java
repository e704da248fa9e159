/*
 * Binds the store screen's layout. The root LinearLayout holds three included layouts (cart
 * button, error panel and toolbar), a FrameLayout and a NudgeView. mapBindings finds each of these
 * once, and the constructor hands them to the parent's fields. The layout binds no variables, so
 * each rebind pass only clears this binding's dirty bits and then runs the pending bindings of the
 * three included layouts. The shared state is the single mDirtyFlags word, and every read or write
 * of it is synchronized on this.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 to 3 are the included layouts listed below, and 4 and
        // 5 are the views found by id. The includes are declared as children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_cart1", "layout_error", "app_toolbar_deliverytime"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_cart1, R.layout.layout_error, R.layout.app_toolbar_deliverytime});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.nudge, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches the three cases in
        // onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order, so the toolbar from slot 3 is passed last.
        super(bindingComponent, root, 3
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.moengage.widgets.NudgeView) bindings[5]
            , (com.weltedor.consumer.databinding.AppToolbarDeliverytimeBinding) bindings[3]
            );
        // Links each included binding to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llError);
        setContainedBinding(this.tb);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit just above the three field bits (0x1, 0x2 and 0x4). Plain assignment
            // rather than OR drops any pending field bits, because a full rebind covers them.
            mDirtyFlags = 0x8L;
        }
        llCartBtn.invalidateAll();
        llError.invalidateAll();
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field bit or the full-rebind bit, means work is queued. The
            // included bindings are asked only when this one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        if (tb.hasPendingBindings()) {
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
        llCartBtn.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit: id 0 sets 0x1, id 1 sets 0x2 and id 2 sets 0x4. An
        // id of 3 or more falls through and returns false, so no rebind follows.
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
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(llCartBtn);
        executeBindingsOn(llError);
        executeBindingsOn(tb);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
