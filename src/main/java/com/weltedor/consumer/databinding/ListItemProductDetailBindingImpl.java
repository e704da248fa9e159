/*
 * Concrete binding for the product detail item. It maps the inflated tree into a four-slot array,
 * keeps the root card and the inner constraint layout, and hands all binding work to the included
 * pager-image binding. The layout binds no variables of its own. Its dirty flags therefore track
 * only a change in the included binding or a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to llImgProduct, so the nested layout
 * refreshes in the same pass as this one.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ListItemProductDetailBindingImpl extends ListItemProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: 0 is the root card, 1 is the constraint layout that holds
        // the include, 2 is the included pager-image binding, and 3 is the YouTube player found by
        // id. That makes four slots, the count passed in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_pager_image"},
            new int[] {2},
            new int[] {R.layout.list_item_pager_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array; the private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats local id 0 as the included binding.
        super(bindingComponent, root, 1
            , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // Registers llImgProduct as contained in this binding so the two are tied together.
        setContainedBinding(this.llImgProduct);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the view carried for mapping now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later bind() on that view returns it.
        setRootTag(root);
        // Runs last, after all fields are set. It replaces the all-ones initial flags with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag table marks null, meaning a full refresh rather than one
                // named source.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its own views would not refresh on this
        // pass.
        llImgProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work only in the nested layout still
        // reports true.
        if (llImgProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llImgProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlImgProduct((com.weltedor.consumer.databinding.ListItemPagerImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlImgProduct(com.weltedor.consumer.databinding.ListItemPagerImageBinding LlImgProduct, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during the
            // run stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llImgProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llImgProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
