/*
 * Concrete binding for the cart screen. It maps an inflated tree into nine slots, fills the eight
 * parent fields plus a private root field, and attaches the toolbar and cart button includes as
 * child bindings. Because the layout has no variables or expressions, a rebind only runs the two
 * children. mDirtyFlags tracks pending work under this object's lock: 0x1 marks the cart button,
 * 0x2 the toolbar and 0x4 a full invalidation. executeBindings clears the flags before delegating
 * to the children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 0 is the root, and its includes are the toolbar in slot 2 and the cart
        // button in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1", "layout_cart1"},
            new int[] {2, 3},
            new int[] {R.layout.app_toolbar1, R.layout.layout_cart1});
        // The remaining views are found by id: the progress view in slot 1, the scroll view in 4,
        // upsell in 5, the heading in 6, the list in 7 and multi-cart in 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 1);
        sViewsWithIds.put(R.id.cc_ns, 4);
        sViewsWithIds.put(R.id.cc_upsell, 5);
        sViewsWithIds.put(R.id.textViewYourItem, 6);
        sViewsWithIds.put(R.id.rcv_cart, 7);
        sViewsWithIds.put(R.id.ll_multi_cart, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from root; the private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument 2 counts the observed local fields, which are the two included
        // bindings handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.llCartBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by tag, so the tag is cleared here; the views matched by id keep
        // theirs.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        // Records this binding on the root view, so bind on that view returns it.
        setRootTag(root);
        // Replaces the all-ones default set by the field initializer with 0x4 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set outright, not ORed, because 0x4 alone forces every child to rebind.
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
        // Reports pending work when either child still has unexecuted bindings, even if this
        // object's flags are 0.
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the cart button and 1 the toolbar; other ids leave the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        // Only fieldId 0 marks the cart button dirty: flags of 0x2 become 0x3, and pending stays
        // true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding Tb, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing the flags before the children run keeps any bits set during their binding
            // from being lost.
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
