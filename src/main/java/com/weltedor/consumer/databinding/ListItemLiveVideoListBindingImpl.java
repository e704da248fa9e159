/*
 * Binds a list row whose root ConstraintLayout wraps one included layout_live_video layout, and it
 * forwards each binding step to that nested binding. The constructor maps the row into a two-slot
 * array and registers the nested binding as contained. It then calls invalidateAll, so the first
 * pass rebinds both levels. When the nested binding reports a change, onFieldChange sets bit 0x1
 * in mDirtyFlags. From then on, hasPendingBindings reports work until executeBindings clears the
 * flags and runs the nested binding's own pass.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ListItemLiveVideoListBindingImpl extends ListItemLiveVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has two slots. setIncludes(0, ...) says the include sits inside the view at
        // index 0, which is the root, and that its binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_video"},
            new int[] {1},
            new int[] {R.layout.layout_live_video});
        // No extra view ids are mapped because the row exposes only its root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested pass runs, so a change
            // reported during that pass sets a fresh bit and is kept for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llLiveVideo);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set only here, and it overwrites whatever was there before. The
                // nested binding is then invalidated as well, so both levels rebind together.
                mDirtyFlags = 0x2L;
        }
        llLiveVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending work for this row.
        if (llLiveVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ListItemLiveVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemLiveVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.weltedor.consumer.databinding.LayoutLiveVideoBinding) bindings[1]
            );
        setContainedBinding(this.llLiveVideo);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so mDirtyFlags holds all ones (-1L).
        // invalidateAll then replaces that value with 0x2.
        invalidateAll();
    }

    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both levels follow one lifecycle.
        llLiveVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding. It is the only observed field, because the
        // constructor gave the parent a count of 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLlLiveVideo((LayoutLiveVideoBinding) object, fieldId);
    }

    private boolean onChangeLlLiveVideo(LayoutLiveVideoBinding llLiveVideo, int fieldId) {
        // Only fieldId 0 marks this row dirty, by setting bit 0x1. Any other field id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
