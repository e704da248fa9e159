/*
 * Concrete binding for the live video layout, which coordinates itself with its two included child
 * bindings. Construction maps four slots: the root, the two includes and the image view. It
 * registers the children as contained bindings and then invalidates everything. Later,
 * onFieldChange marks per-field dirty bits, and executeBindings clears this binding's flags and
 * runs the children's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both children, so state changes and lifecycle reach the whole
 * tree.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class LayoutLiveVideoBindingImpl extends LayoutLiveVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are needed: 0 is the root, 1 and 2 are the includes, and 3 is the image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The two included layouts are direct children of slot 0 and are identified by their
        // include names. They go into slots 1 and 2 and are bound using the matching layout ids.
        sIncludes.setIncludes(0,
            new String[] {"layout_live_video_list_title", "layout_live_video_sticker"},
            new int[] {1, 2},
            new int[] {R.layout.layout_live_video_list_title, R.layout.layout_live_video_sticker});
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its id and placed in slot 3, which the constructor casts to
        // ImageView.
        sViewsWithIds.put(R.id.img_video, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 must cover the highest index used above, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives onFieldChange field ids 0 and 1. The casts follow the
        // slot numbers set in the static block.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.weltedor.consumer.databinding.LayoutLiveVideoListTitleBinding) bindings[1]
            , (com.weltedor.consumer.databinding.LayoutLiveVideoStickerBinding) bindings[2]
            );
        // Registering the children links them to this binding so that their rebinds go through
        // this one instead of being scheduled on their own.
        setContainedBinding(this.llBottom);
        setContainedBinding(this.llLiveSticker);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because it touches llBottom and llLiveSticker, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 sits above the two per-field bits 0x1 and 0x2, so a full invalidation stays
            // distinct from a single field change.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full refresh reaches the included layouts
        // too.
        llBottom.invalidateAll();
        llLiveSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this returns true even when this binding's own
        // flags are 0.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        if (llLiveSticker.hasPendingBindings()) {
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
        // The children get the same owner so that any lifecycle-aware observing in them follows
        // this binding.
        llBottom.setLifecycleOwner(lifecycleOwner);
        llLiveSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change in local field 0 ORs in 0x1. Returning true makes the library request a
            // rebind, and ids outside 0 and 1 return false, so nothing happens for them.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // For example, a change in field 1 after a completed pass moves mDirtyFlags from 0 to
            // 0x2, and hasPendingBindings becomes true.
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
        // Runs each child's pending bindings now, in the order bottom then sticker, instead of
        // waiting for separate passes.
        executeBindingsOn(llBottom);
        executeBindingsOn(llLiveSticker);
    }
    /**
     * Starts with all bits set and is narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
