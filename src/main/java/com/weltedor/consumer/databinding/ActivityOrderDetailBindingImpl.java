/*
 * Binds the activity_order_detail layout by mapping the inflated tree into a sixteen-slot array,
 * passing the slots to the base class as typed fields and registering five included layouts as
 * child bindings. executeBindings evaluates nothing itself, so most of the work is coordination:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat the call on
 * the five children. A 64-bit dirty mask, guarded by this object's monitor, records which child
 * reported a change. The constructor ends with invalidateAll so the first rebind runs
 * executeBindings and, through it, every child's bindings.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * For each container slot, lists the layouts included inside it and the array slot each
     * included binding takes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 16 to match the array length that mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root: the toolbar include lands in slot 4 and the cart include in slot 8.
        sIncludes.setIncludes(0
                , new String[] {"app_toolbar1", "layout_cart1"}
                , new int[] {4, 8}
                , new int[] {R.layout.app_toolbar1, R.layout.layout_cart1});
        // Slot 1 (ccBottom) holds one button include in slot 5, which the constructor hands out as
        // llNeedHelp.
        sIncludes.setIncludes(1, 
            new String[]{"layout_app_btn1"},
            new int[]{5},
            new int[]{R.layout.layout_app_btn1});
        // Slot 2 (ccBottomNavigation) holds two includes of the same button layout, in slots 6 and
        // 7, which become llReorderAllItems and llGoToCart.
        sIncludes.setIncludes(2, 
            new String[]{"layout_app_btn1", "layout_app_btn1"},
            new int[]{6, 7},
            new int[]{R.layout.layout_app_btn1, R.layout.layout_app_btn1});
        // Views found by resource id rather than by binding tag; each id maps to a fixed slot,
        // filling slots 3 and 9 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.ns_scrollview, 9);
        sViewsWithIds.put(R.id.cc_top, 10);
        sViewsWithIds.put(R.id.lbl_items, 11);
        sViewsWithIds.put(R.id.cc_track_ordrer, 12);
        sViewsWithIds.put(R.id.rcv_order_items, 13);
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.vp_orders, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of length 16 holding tagged
        // views, id-matched views and included child bindings at their assigned slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, matching localFieldId
        // cases 0 to 4 in onFieldChange. A cast throws ClassCastException if the layout puts a
        // different type at a slot.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[8]
                , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[7]
                , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[5]
                , (android.view.View) bindings[3]
                , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
        // Slots 1 and 2 were found through their binding tags, so those tags are cleared once the
        // views are captured.
        this.ccBottom.setTag(null);
        this.ccBottomNavigation.setTag(null);
        // Making this binding the parent of each include routes a child's rebind request through
        // this binding instead of scheduling it separately.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llGoToCart);
        setContainedBinding(this.llNeedHelp);
        setContainedBinding(this.llReorderAllItems);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.tb);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones initial mask is replaced by 0x20
        // before the first rebind is scheduled.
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
            // Sets only flag 5, the entry tied to no child; the child bits stay clear because each
            // child invalidates itself below.
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated before requestRebind so the single scheduled pass finds all of
        // them dirty.
        tb.invalidateAll();
        llNeedHelp.invalidateAll();
        llReorderAllItems.invalidateAll();
        llGoToCart.invalidateAll();
        llCartBtn.invalidateAll();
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
        // The binding's own mask is checked under the lock and the children are asked afterwards,
        // outside it. With mask 0 and only llGoToCart dirty, tb, llNeedHelp and llReorderAllItems
        // answer false, llGoToCart answers true, and llCartBtn is never asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llNeedHelp.hasPendingBindings()) {
            return true;
        }
        if (llReorderAllItems.hasPendingBindings()) {
            return true;
        }
        if (llGoToCart.hasPendingBindings()) {
            return true;
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the lifecycle owner on this binding and on all included bindings.
     *
     * @param lifecycleOwner The {@link androidx.lifecycle.LifecycleOwner} to set
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then each include, so all five children follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llNeedHelp.setLifecycleOwner(lifecycleOwner);
        llReorderAllItems.setLifecycleOwner(lifecycleOwner);
        llGoToCart.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include changed; any id outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
            case 1 :
                return onChangeLlGoToCart((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
            case 2 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
            case 3 :
                return onChangeLlReorderAllItems((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
            case 4 :
                return onChangeLlNeedHelp((com.weltedor.consumer.databinding.LayoutAppBtn1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding Tb, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true, which leads the base
        // class to request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlGoToCart(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlGoToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        // With mask 0x20, a BR._all change from the cart include makes it 0x24.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlReorderAllItems(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlReorderAllItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNeedHelp(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlNeedHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so bits set while they
            // run remain for the next pass.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run in a fixed order: toolbar, need-help, reorder,
        // go-to-cart, then cart.
        executeBindingsOn(tb);
        executeBindingsOn(llNeedHelp);
        executeBindingsOn(llReorderAllItems);
        executeBindingsOn(llGoToCart);
        executeBindingsOn(llCartBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: both arguments are ignored and true is returned for any id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): llGoToCart
        flag 2 (0x4L): llCartBtn
        flag 3 (0x8L): llReorderAllItems
        flag 4 (0x10L): llNeedHelp
        flag 5 (0x20L): null
    flag mapping end*/
}
