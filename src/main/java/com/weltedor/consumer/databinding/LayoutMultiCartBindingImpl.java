/*
 * Concrete binding for the multi-cart layout. It locates the eleven id-bearing views plus the root
 * frame and passes the views to the abstract base. It keeps a one-bit dirty flag. No variables or
 * expressions exist, so binding only clears that flag.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class LayoutMultiCartBindingImpl extends LayoutMultiCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the bindings array. For example, R.id.cv_cart maps to 1, so
     * bindings[1] is cast to CardView and passed as cvCart.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cart, 1);
        sViewsWithIds.put(R.id.cc_cart, 2);
        sViewsWithIds.put(R.id.ll_store_heading, 3);
        sViewsWithIds.put(R.id.txt_store_name, 4);
        sViewsWithIds.put(R.id.img_store_logo, 5);
        sViewsWithIds.put(R.id.cc_store_type, 6);
        sViewsWithIds.put(R.id.txt_est_time, 7);
        sViewsWithIds.put(R.id.img_delivery_icon, 8);
        sViewsWithIds.put(R.id.img_round, 9);
        sViewsWithIds.put(R.id.img_arrow, 10);
        sViewsWithIds.put(R.id.rcv_cart, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutMultiCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMultiCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. The all-ones start value is overwritten here when the
                // constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings reads false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
