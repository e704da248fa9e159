/*
 * Fills the login dialog's view fields from one pass over the inflated tree and keeps the included
 * continue-button binding in step with this one. At construction, mapBindings places every view
 * into a 23-slot array using the include table and the id-to-slot table. The private constructor
 * then casts each slot to its field and marks everything dirty. mDirtyFlags holds the state: bit 0
 * is set when the included binding reports a change, and bit 1 is set by invalidateAll.
 * executeBindings clears both bits and runs the child's pending bindings, because this layout
 * binds no expressions of its own.
 */
package com.weltedor.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count. The view in slot 1, the button container, includes
        // layout_app_btn4_withrightarrow, and that layout's binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn4_withrightarrow"},
            new int[] {4},
            new int[] { com.weltedor.consumer.R.layout.layout_app_btn4_withrightarrow});
        // Maps view ids to slots. Slots 0, 1 and 4 are absent because they hold the root, the
        // include container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_progress, 2);
        sViewsWithIds.put(com.weltedor.consumer.R.id.dummyProgress, 3);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_login_Container, 5);
        sViewsWithIds.put(com.weltedor.consumer.R.id.lbl_lets_signin, 6);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_phone_number, 7);
        sViewsWithIds.put(com.weltedor.consumer.R.id.lbl_countrycode, 8);
        sViewsWithIds.put(com.weltedor.consumer.R.id.et_PhoneNumber, 9);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_verifyOTP_Container, 10);
        sViewsWithIds.put(com.weltedor.consumer.R.id.lbl_we_have_sent_code, 11);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ll_verify_otp, 12);
        sViewsWithIds.put(com.weltedor.consumer.R.id.et_otp, 13);
        sViewsWithIds.put(com.weltedor.consumer.R.id.textView_countdown, 14);
        sViewsWithIds.put(com.weltedor.consumer.R.id.textView_ResendOTP, 15);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_resendOTP_container, 16);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_via_sms, 17);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ib_codeviasms, 18);
        sViewsWithIds.put(com.weltedor.consumer.R.id.iv_rightarrow, 19);
        sViewsWithIds.put(com.weltedor.consumer.R.id.textView2, 20);
        sViewsWithIds.put(com.weltedor.consumer.R.id.cc_via_call, 21);
        sViewsWithIds.put(com.weltedor.consumer.R.id.ib_codeviacall, 22);
    }

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array for the delegating
        // constructor to cast. Any slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding. Slots must
        // be passed in the parent constructor's parameter order, for example bindings[1] becomes
        // ccButtonContainer and bindings[0] becomes rrMain.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (com.weltedor.consumer.screens.utils.view.OtpEditText) bindings[13]
            , (com.weltedor.consumer.screens.utils.view.PhoneNumberEditText) bindings[9]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.weltedor.consumer.databinding.LayoutAppBtn4WithrightarrowBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // These two views are the ones not located by id. Their lookup tags are cleared so no
        // binding marker stays on them.
        this.ccButtonContainer.setTag(null);
        // Links the included binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.llContinueBtn);
        this.rrMain.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty so the first pass runs for this binding and for the child.
        invalidateAll();
    }

    /**
     * Assigns only bit 1 and drops any pending bit 0, since one full pass covers everything. The
     * child is invalidated as well, because its own flags gate its own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llContinueBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are non-zero or the child still has work. Without
     * the child check, executePendingBindings could be skipped while the child is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llContinueBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwarded to the included binding, whose observers need the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContinueBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContinueBtn((com.weltedor.consumer.databinding.LayoutAppBtn4WithrightarrowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole object changed: bit 0 is set and true is returned so the base
     * schedules a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeLlContinueBtn(com.weltedor.consumer.databinding.LayoutAppBtn4WithrightarrowBinding LlContinueBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset under the lock before any work, so a change reported during the pass sets
     * them again and causes another pass. executeBindingsOn then runs the included binding's
     * pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContinueBtn);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContinueBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
