/*
 * Binds a screen whose root holds an included toolbar layout, an included cart layout and three
 * id-tagged views, and keeps the two included bindings in step with its own state. The static
 * tables split the layout into six slots, the constructors cast those slots into the parent's
 * fields, and a dirty-flag long records what needs rebinding. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to both included bindings, so they refresh
 * together with this one.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityCategoriesDetailBindingImpl extends ActivityCategoriesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slots 1 and 2 take the included toolbar and cart layouts
        // placed under slot 0, and slots 3 to 5 take the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar3", "layout_cart1"},
            new int[] {1, 2},
            new int[] {R.layout.app_toolbar3, R.layout.layout_cart1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_tab, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.vp_categories, 5);
    }

    public ActivityCategoriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[6] from these tables, so every index cast in the private
        // constructor must match the slot numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is llCartBtn and index 1 is tb, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.weltedor.consumer.databinding.AppToolbar3Binding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.ccRoot.setTag(null);
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.tb);
        setRootTag(root);
        // Runs after every field is assigned, and replaces the all-ones initial flags with only
        // the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier per-child bits are dropped and 0x4 alone
                // forces a full pass.
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        llCartBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this binding holds no variables of its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        // Only a whole-binding change marks the cart dirty; any narrower field id sets nothing and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar3Binding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change arriving mid-pass sets a bit again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
        executeBindingsOn(llCartBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCartBtn
        flag 1 (0x2L): tb
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
