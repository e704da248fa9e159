/*
 * Binds the activity_order_success_v2 layout by filling a 20-slot array from the view tree. The
 * root at slot 0 holds two includes: a toolbar bound into slot 1 and a bottom button layout into
 * slot 2. The constructor unpacks the array into the superclass fields and registers both includes
 * as children. Rebinding forwards to those children: llBtnHelp reports as local field 0 (bit 0x1),
 * tb as local field 1 (bit 0x2), and bit 0x4 marks this binding itself.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;

public class ActivityOrderSuccessV2BindingImpl extends ActivityOrderSuccessV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, indices 0 to 19. Both includes sit directly under the root at slot 0, and
        // the parallel arrays list each include's tag name, slot and layout in matching positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1", "layout_btn_bottom_style"},
            new int[] {1, 2},
            new int[] {com.weltedor.consumer.R.layout.app_toolbar1, com.weltedor.consumer.R.layout.layout_btn_bottom_style});
        // Id entries cover slots 3 to 19 only; slot 0 is the root and slots 1 and 2 are filled
        // from the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.iv_ordersuccess, 5);
        sViewsWithIds.put(R.id.txt_thankyou, 6);
        sViewsWithIds.put(R.id.txt_thankyou_detail, 7);
        sViewsWithIds.put(R.id.ads_viewPager, 8);
        sViewsWithIds.put(R.id.cv_address, 9);
        sViewsWithIds.put(R.id.img_address, 10);
        sViewsWithIds.put(R.id.lbl_delivery_address, 11);
        sViewsWithIds.put(R.id.txt_address_type, 12);
        sViewsWithIds.put(R.id.txt_address, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.lbl_order_id, 15);
        sViewsWithIds.put(R.id.img_copy, 16);
        sViewsWithIds.put(R.id.txt_order_id, 17);
        sViewsWithIds.put(R.id.lbl_order_summary, 18);
        sViewsWithIds.put(R.id.ll_multi, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the 20-slot array that the private
     * constructor unpacks.
     */
    public ActivityOrderSuccessV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSuccessV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two includes. Each cast must match the
        // superclass parameter in the same position; for example, slot 2 goes to llBtnHelp and
        // slot 1 to tb.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers llBtnHelp, and tb below, as contained, so their rebind requests go through
        // this binding; the root handle is kept only to clear its tag.
        this.setContainedBinding(this.llBtnHelp);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.tb);
        setRootTag(root);
        // Overwrites the all-ones initial flag word with bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigning 0x4 drops the child bits because both children are invalidated in full right
     * after; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        llBtnHelp.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then tb, then llBtnHelp, and returns false only when
     * all three are clean.
     */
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
        if (llBtnHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Both children follow the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        llBtnHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids other than 0 and 1 return false, so they request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBtnHelp((com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1 and requests a rebind; single-property changes return
     * false.
     */
    private boolean onChangeLlBtnHelp(com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding LlBtnHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar with bit 0x2; the two children share one flag word, so each needs
     * its own bit.
     */
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run, so a change reported during the
     * pass sets a new bit for the next pass; tb runs before llBtnHelp.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
        executeBindingsOn(llBtnHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBtnHelp
        flag 1 (0x2L): tb
        flag 2 (0x4L): null
    flag mapping end*/
}
