/*
 * Concrete binding for the live-video product item. It maps a ten-slot view array and passes the
 * views to the base constructor by position. It ties the included add/delete cart binding to this
 * one. The layout has no variables, so dirty tracking covers only a change reported by the
 * included binding (0x1) and a full refresh (0x2). Each pass clears those bits and runs the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner forward to llAddDelete
 * so both stay in step.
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

public class ListItemProductLiveVideoBindingImpl extends ListItemProductLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root card, 1 is the ccCart layout that holds the include, 2 is the
        // included cart control, and 3 to 9 are views found by id. The slot numbers decide which
        // cast in the private constructor gets which view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart_add_delete_livevideo"},
            new int[] {2},
            new int[] {R.layout.layout_cart_add_delete_livevideo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_product_image, 3);
        sViewsWithIds.put(R.id.img_product, 4);
        sViewsWithIds.put(R.id.txt_price, 5);
        sViewsWithIds.put(R.id.txt_product_name, 6);
        sViewsWithIds.put(R.id.txt_discount_price, 7);
        sViewsWithIds.put(R.id.txt_price_original, 8);
        sViewsWithIds.put(R.id.img_cart, 9);
    }

    public ListItemProductLiveVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must match the IncludedLayouts size and cover the highest slot used,
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemProductLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, imgCart
        // takes slot 9 and imgProduct slot 4, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.weltedor.consumer.databinding.LayoutCartAddDeleteLivevideoBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views in slots 0 and 1 get their tag cleared; the id-mapped views in slots 3 to
        // 9 are left untouched.
        this.card.setTag(null);
        this.ccCart.setTag(null);
        // Marks llAddDelete as contained in this binding.
        setContainedBinding(this.llAddDelete);
        // Stores this binding on the root view so bind() on it finds this instance.
        setRootTag(root);
        // Called after every field is assigned; it sets the flags to 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, the one the flag table labels null.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested cart control too, so it redraws in the same pass.
        llAddDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change only inside the nested control still counts as pending here.
        if (llAddDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAddDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAddDelete((com.weltedor.consumer.databinding.LayoutCartAddDeleteLivevideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAddDelete(com.weltedor.consumer.databinding.LayoutCartAddDeleteLivevideoBinding LlAddDelete, int fieldId) {
        // Only BR._all from the included binding sets bit 0x1; other field ids return false and
        // leave the flags alone.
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
            // Cleared before running the nested binding, so any change reported meanwhile stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llAddDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAddDelete
        flag 1 (0x2L): null
    flag mapping end*/
}
