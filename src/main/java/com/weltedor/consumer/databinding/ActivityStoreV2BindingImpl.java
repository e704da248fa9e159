/*
 * Concrete binding for the second store layout. It maps the inflated hierarchy into a 32-slot
 * array, hands each slot to the base constructor and keeps one extra inner container privately. It
 * watches three included bindings: the error view, the closure message and the cart button. A long
 * bit mask drives rebinding: invalidateAll sets it and requests a rebind, the change callbacks OR
 * in one bit per child, and executeBindings clears the mask and then runs each child's pending
 * work. No view has its own expression here, so a rebind only forwards to the children.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityStoreV2BindingImpl extends ActivityStoreV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots cover indices 0 through 31; any index of 32 or more needs this count
        // and the count passed to mapBindings raised together.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The cart and error layouts are included inside the view at slot 1, and their bindings
        // land in slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart1", "layout_error"},
            new int[] {5, 6},
            new int[] {R.layout.layout_cart1,
                R.layout.layout_error});
        // The closure layout is included inside the view at slot 2, and its binding lands in slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_closure_message"},
            new int[] {4},
            new int[] {R.layout.layout_closure_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_progress takes slot 3 even though it is listed first, so the id-located views fill 3
        // and 7 to 31 around the include slots 4 to 6.
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.cc_toolbar, 8);
        sViewsWithIds.put(R.id.cc_location, 9);
        sViewsWithIds.put(R.id.lbl_deliver_to, 10);
        sViewsWithIds.put(R.id.txt_address, 11);
        sViewsWithIds.put(R.id.cc_delivery_time, 12);
        sViewsWithIds.put(R.id.lbl_delivers_in, 13);
        sViewsWithIds.put(R.id.txt_delivery_time, 14);
        sViewsWithIds.put(R.id.main_content, 15);
        sViewsWithIds.put(R.id.ns, 16);
        sViewsWithIds.put(R.id.cc, 17);
        sViewsWithIds.put(R.id.et_search, 18);
        sViewsWithIds.put(R.id.cc_linear_header, 19);
        sViewsWithIds.put(R.id.cc_linear_views, 20);
        sViewsWithIds.put(R.id.cc_linear_live_videos, 21);
        sViewsWithIds.put(R.id.cc_linear_banner, 22);
        sViewsWithIds.put(R.id.cc_linear_categories, 23);
        sViewsWithIds.put(R.id.cc_linear_category_groups, 24);
        sViewsWithIds.put(R.id.cc_linear_bottom_banner, 25);
        sViewsWithIds.put(R.id.cc_linear_brands, 26);
        sViewsWithIds.put(R.id.cc_linear_lastpurchase_swimlane, 27);
        sViewsWithIds.put(R.id.cc_linear_store_swimlanes, 28);
        sViewsWithIds.put(R.id.cc_linear_could_not_find_your_product, 29);
        sViewsWithIds.put(R.id.nudge, 30);
        sViewsWithIds.put(R.id.navView, 31);
    }
    /**
     * The container at slot 2 has no public field in the base class, so it is held here only to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityStoreV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 32-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStoreV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the watched local field ids 0 to 2 in onFieldChange; each cast must match
        // the view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.weltedor.consumer.databinding.LayoutClosureMessageBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.weltedor.consumer.databinding.LayoutCart1Binding) bindings[5]
            , (com.weltedor.consumer.databinding.LayoutErrorBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.moengage.widgets.NudgeView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Each included binding is linked to this one as its container, in the order closure,
        // cart, error.
        setContainedBinding(this.closure);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.llCartBtn);
        setContainedBinding(this.llError);
        // Read after super because the base constructor has no parameter for slot 2; the cast
        // assumes that view is a ConstraintLayout.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Clears the binding tags on the three views found by tag rather than by id.
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass runs all three included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but any nonzero mask is enough for hasPendingBindings to
                // report work.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated, because executeBindingsOn only runs what each child
        // has pending itself.
        closure.invalidateAll();
        llCartBtn.invalidateAll();
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own mask under the lock first, then closure, cart and error, returning true
        // at the first child with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closure.hasPendingBindings()) {
            return true;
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
        // The lifecycle owner is passed on to each of the three children so they share it with
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        closure.setLifecycleOwner(lifecycleOwner);
        llCartBtn.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here are 0 error, 1 closure and 2 cart, so the cart's id differs from the
        // store-selection binding, where it is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.weltedor.consumer.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeClosure((com.weltedor.consumer.databinding.LayoutClosureMessageBinding) object, fieldId);
            case 2 :
                return onChangeLlCartBtn((com.weltedor.consumer.databinding.LayoutCart1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlError(com.weltedor.consumer.databinding.LayoutErrorBinding LlError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the mask; for example, id 0 from the error binding sets 0x1
            // and returns true, and any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClosure(com.weltedor.consumer.databinding.LayoutClosureMessageBinding Closure, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is the closure binding's own bit; a change with field id 0 sets it and
            // requests a rebind through the true return.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlCartBtn(com.weltedor.consumer.databinding.LayoutCart1Binding LlCartBtn, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 belongs to the cart binding, so the three children never share a bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their work
            // raises a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The children run in the order closure, cart, error; none of them reads another's result.
        executeBindingsOn(closure);
        executeBindingsOn(llCartBtn);
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): closure
        flag 2 (0x4L): llCartBtn
        flag 3 (0x8L): null
    flag mapping end*/
}
