/*
 * Builds the help-center binding from an inflated tree that contains one included toolbar.
 * mapBindings fills four slots: the root at 0, the toolbar's own binding at 1, and the progress
 * bar and web view at 2 and 3. The toolbar binding is registered as a child, and invalidation, the
 * pending check, the lifecycle owner and execution are all forwarded to it so the two stay in
 * step. All state is one dirty-flag word guarded by the instance lock.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityWebHelpCenterBindingImpl extends ActivityWebHelpCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds one include tagged app_toolbar1; its binding goes to slot 1 and
        // is inflated from R.layout.app_toolbar1, and the array size 4 matches the bindings count.
        sIncludes.setIncludes(0,
            new String[] {"app_toolbar1"},
            new int[] {1},
            new int[] {R.layout.app_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Registering tb as a child sends the toolbar's own rebind requests through this binding.
        setContainedBinding(this.tb);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is invalid and bit 0x1 belongs to observed field 0, so an
            // invalidateAll followed by a field change leaves 0x3.
            mDirtyFlags = 0x2L;
        }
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
        // This reports true while the toolbar still has work, even when this binding's own flags
        // are zero.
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
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Marks field 0 dirty and returns true so the base class requests a rebind;
                    // any other field id returns false and is ignored.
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
        // This layout applies no values of its own, so a pass consists of clearing the flags and
        // running the toolbar's pending bindings.
        executeBindingsOn(tb);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
