/*
 * Binds the set-location screen: it maps the inflated tree into nineteen slots and passes
 * seventeen id'd views and one included button binding to its parent. A dirty-flag word decides
 * when a rebind is due. Invalidation, pending checks, lifecycle owner and execution are mirrored
 * onto the included button binding. No expressions are bound, so a pass only clears flags and runs
 * the button's bindings.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivitySetLocationBindingImpl extends ActivitySetLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: slot 0 is the root LinearLayout, slot 1 the included layout_app_btn1
        // binding, and slots 2 to 18 the views listed below. The count must equal one plus one
        // include plus seventeen ids, or a slot would be missing when the constructor casts it.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_btn1"},
            new int[] {1},
            new int[] {R.layout.layout_app_btn1});
        // Each entry maps a view id to its slot. For example, et_search goes to slot 7, and the
        // constructor casts that slot to AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_confirm, 2);
        sViewsWithIds.put(R.id.cc_detect_my_loc, 3);
        sViewsWithIds.put(R.id.cc_first_time, 4);
        sViewsWithIds.put(R.id.cc_set_your_address, 5);
        sViewsWithIds.put(R.id.cl_card_location, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.img_current_loc, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.listview, 10);
        sViewsWithIds.put(R.id.ll_progress, 11);
        sViewsWithIds.put(R.id.map_pin, 12);
        sViewsWithIds.put(R.id.map_pin_text, 13);
        sViewsWithIds.put(R.id.map_text, 14);
        sViewsWithIds.put(R.id.map_text_bg, 15);
        sViewsWithIds.put(R.id.rcv_addresses, 16);
        sViewsWithIds.put(R.id.txt_detect_my_loc, 17);
        sViewsWithIds.put(R.id.txt_set_your_address, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must receive the same 19 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10 (the
        // ListView) is followed by slot 1 (the included button), then slot 11 (ll_progress). Each
        // cast must match the view type declared in the layout, or construction fails with a
        // ClassCastException. Slot 13, map_pin_text, is taken as a ConstraintLayout, and slot 11
        // as a plain View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (com.weltedor.consumer.databinding.LayoutAppBtn1Binding) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Routes the included button's rebind requests through this binding.
        setContainedBinding(this.llConfirmBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes everything pending so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. Assigning it replaces the initial all-ones value, so
            // the result is exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        // The button sets its own flags first, and one rebind request then covers both.
        llConfirmBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the confirm button also count as pending here.
        if (llConfirmBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button observes with the same owner as this screen.
        llConfirmBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 sets bit 0x1. Returning true makes the base class request a rebind,
            // and unknown ids return false.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the confirm button's pending bindings within this pass.
        executeBindingsOn(llConfirmBtn);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
