/*
 * Concrete binding for the store-selection layout. It first maps the inflated hierarchy into an
 * array by index, then passes each slot to the base constructor, and afterwards tracks two
 * included bindings, the cart button and the error view. A long bit mask records what needs
 * rebinding. invalidateAll sets the mask and asks for a rebind, the change callbacks OR in one bit
 * per included binding, and executeBindings clears the mask and runs each child's pending work. No
 * view here has an expression of its own, so a rebind only forwards to the two children.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityStoreSelectionBindingImpl extends ActivityStoreSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover indices 0 through 14; using an index of 15 or more below without
        // raising this count and the count passed to mapBindings would overflow the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both included layouts sit inside the view at slot 1, and their bindings land in slots 2
        // and 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart1", "layout_error"},
            new int[] {2, 3},
            new int[] {R.layout.layout_cart1,
                R.layout.layout_error});
        // These views are located by resource id; slots 0 and 1 are absent from this table because
        // the root and the parent layout are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cc_toolbar, 5);
        sViewsWithIds.put(R.id.cc_location, 6);
        sViewsWithIds.put(R.id.lbl_deliver_to, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.cc_delivery_time, 9);
        sViewsWithIds.put(R.id.lbl_delivers_in, 10);
        sViewsWithIds.put(R.id.txt_delivery_time, 11);
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.nudge, 13);
        sViewsWithIds.put(R.id.navView, 14);
    }

    public ActivityStoreSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 15-slot array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, ids 0 and 1 in onFieldChange; each cast
        // must match the real view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[2]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (com.moengage.widgets.NudgeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the two views found by tag, once they have been mapped.
        this.drawerLayout.setTag(null);
        // Links each included binding to this one as its container, so the children are tied to
        // this binding.
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llError);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass runs the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but any nonzero value makes hasPendingBindings return true
                // and leads to executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because executeBindingsOn only runs the work that the
        // children themselves have pending.
        llCartBtn.invalidateAll();
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first, then each child in turn, and
            // returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCartBtn.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 is the cart binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.weltedor.consumer.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlError(com.weltedor.consumer.databinding.LayoutErrorBinding LlError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the mask; for example, a change with id 0 sets bit 0x1 and
            // returns true, while any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        switch (fieldId) {
            // Same rule as for the error binding, but on bit 0x2, so the two children never share
            // a bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // The cart button runs before the error view; neither depends on the other's result.
        executeBindingsOn(llCartBtn);
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): llCartBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
