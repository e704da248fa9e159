/*
 * Binds the activity_order_detail_v2 layout by turning the inflated tree into a sixteen-entry
 * array, passing the entries to the base class as typed fields and registering five included
 * layouts as child bindings. executeBindings computes nothing of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly forward to the five children. A
 * 64-bit dirty mask, updated only inside blocks synchronized on this binding, notes which child
 * reported a change. The constructor must finish with invalidateAll so the first rebind reaches
 * executeBindings and, from there, each child.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityOrderDetailV2BindingImpl extends ActivityOrderDetailV2Binding {

    /**
     * Records, per container slot, which layouts are included in it and the array slot that each
     * resulting child binding occupies.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 16 equals the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, contains the toolbar include at slot 4 and the cart include at slot 8.
        sIncludes.setIncludes(0
                , new String[] {"app_toolbar1", "layout_cart1"}
                , new int[] {4, 8}
                , new int[] {R.layout.app_toolbar1, R.layout.layout_cart1});
        // ccBottom, slot 1, contains a single button include at slot 5, later assigned to
        // llNeedHelp.
        sIncludes.setIncludes(1, 
            new String[]{"layout_app_btn1"},
            new int[]{5},
            new int[]{R.layout.layout_app_btn1});
        // ccBottomNavigation, slot 2, contains two includes of the same button layout at slots 6
        // and 7, later assigned to llReorderAllItems and llGoToCart.
        sIncludes.setIncludes(2, 
            new String[]{"layout_app_btn1", "layout_app_btn1"},
            new int[]{6, 7},
            new int[]{R.layout.layout_app_btn1, R.layout.layout_app_btn1});
        // Views located by resource id instead of binding tag; each id is tied to a fixed slot,
        // covering slot 3 and slots 9 to 15.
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

    public ActivityOrderDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and produces a 16-element array with tagged views,
        // id-matched views and child bindings at their assigned slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, one per include, line up with localFieldId cases 0 to 4 in
        // onFieldChange. If the layout places another type at a slot, the cast throws
        // ClassCastException.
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
        // Slots 1 and 2 were located by binding tag, so those tags are removed after the views are
        // stored.
        this.ccBottom.setTag(null);
        this.ccBottomNavigation.setTag(null);
        // Registering this binding as the parent of each include sends a child's rebind request
        // through this binding instead of letting the child schedule its own.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llGoToCart);
        setContainedBinding(this.llNeedHelp);
        setContainedBinding(this.llReorderAllItems);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.tb);
        // Attaches this binding to the root view so binding the same view later returns it.
        setRootTag(root);
        // Executes after the field initializers, so the all-ones starting mask becomes 0x20 before
        // the first rebind is scheduled.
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
            // Only flag 5, tied to no child, is set here; each child marks itself dirty through
            // its own invalidateAll below.
            mDirtyFlags = 0x20L;
        }
        // All children are marked dirty before requestRebind, so one scheduled pass covers every
        // one of them.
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
        // The binding's own mask is read while holding the lock, then the children are asked
        // outside it, returning at the first dirty one. With mask 0 and only llCartBtn dirty, all
        // five are asked and the last one returns true.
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
        // The base class is set first, then every include, so the five children share this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llNeedHelp.setLifecycleOwner(lifecycleOwner);
        llReorderAllItems.setLifecycleOwner(lifecycleOwner);
        llGoToCart.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the changed include; ids other than 0 to 4 report no change.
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
        // A BR._all change sets flag 0 and returns true, prompting the base class to request a
        // rebind; other field ids return false and leave the mask untouched.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlReorderAllItems(com.weltedor.consumer.databinding.LayoutAppBtn1Binding LlReorderAllItems, int fieldId) {
        // Starting from 0x20, a BR._all change from the reorder include yields 0x28.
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
        // Clearing the mask under the lock before the children execute means any bit set while
        // they run survives for a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child's pending bindings are run in a fixed order: toolbar, need-help, reorder,
        // go-to-cart, then cart.
        executeBindingsOn(tb);
        executeBindingsOn(llNeedHelp);
        executeBindingsOn(llReorderAllItems);
        executeBindingsOn(llGoToCart);
        executeBindingsOn(llCartBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing: both arguments are ignored and true is returned whatever the id.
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
