/*
 * Fills the order-track binding from an inflated view tree and keeps its two included layouts, the
 * toolbar and the bottom button, in step with it. The constructor walks the tree once with
 * mapBindings, using static tables of view ids and include slots to place each view at a fixed
 * array index. It then hands those entries to the superclass in field order. A long of dirty bits
 * records what needs rebinding; invalidateAll, onFieldChange and executeBindings set and clear it
 * under the instance lock. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to both included bindings, since the layout has no variables of its own.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public class ActivityOrderTrackBindingImpl extends ActivityOrderTrackBinding {

    /**
     * Records which include tags sit under which parent slot, and where mapBindings stores the
     * resulting bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0, the includes at 2 and 3, and the 37 id-bearing views at 1 and 4 to
        // 39 together fill all 40 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Both includes sit directly inside the view at slot 0, the root. app_toolbar1 goes to
        // slot 2 and layout_btn_bottom_style to slot 3, and those slots hold the include bindings
        // rather than plain views.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar1", "layout_btn_bottom_style"},
            new int[] {2, 3},
            new int[] {R.layout.app_toolbar1, R.layout.layout_btn_bottom_style});
        // Maps each view id to its slot. For example, R.id.cc_step_view maps to 8, so bindings[8]
        // is later cast to ConstraintLayout and passed in as ccStepView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 1);
        sViewsWithIds.put(R.id.cc_top, 4);
        sViewsWithIds.put(R.id.iv_shimmer, 5);
        sViewsWithIds.put(R.id.iv_ordersuccess, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.cc_step_view, 8);
        sViewsWithIds.put(R.id.txt_status_msg, 9);
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.cv_track_view, 11);
        sViewsWithIds.put(R.id.lbl_delivery_order_status, 12);
        sViewsWithIds.put(R.id.rcv_status, 13);
        sViewsWithIds.put(R.id.txt_thankyou, 14);
        sViewsWithIds.put(R.id.schedule_delivery_view, 15);
        sViewsWithIds.put(R.id.iv_delivery, 16);
        sViewsWithIds.put(R.id.lbl_schedule_delivery_time, 17);
        sViewsWithIds.put(R.id.cv_dvago, 18);
        sViewsWithIds.put(R.id.lbl_order_status, 19);
        sViewsWithIds.put(R.id.txt_dvago_description, 20);
        sViewsWithIds.put(R.id.img_call, 21);
        sViewsWithIds.put(R.id.cv_address, 22);
        sViewsWithIds.put(R.id.img_address, 23);
        sViewsWithIds.put(R.id.lbl_delivery_address, 24);
        sViewsWithIds.put(R.id.txt_address_type, 25);
        sViewsWithIds.put(R.id.txt_address, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.img_store, 28);
        sViewsWithIds.put(R.id.lbl_store_name, 29);
        sViewsWithIds.put(R.id.txt_store_name, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.lbl_order_id, 32);
        sViewsWithIds.put(R.id.img_copy, 33);
        sViewsWithIds.put(R.id.txt_order_id, 34);
        sViewsWithIds.put(R.id.lbl_payment_method, 35);
        sViewsWithIds.put(R.id.txt_payment_type, 36);
        sViewsWithIds.put(R.id.tablayout, 37);
        sViewsWithIds.put(R.id.vp_details, 38);
        sViewsWithIds.put(R.id.nudge, 39);
    }
    /**
     * The root of the inflated tree, held privately and not among the public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size and tables given to mapBindings must agree with the indexes the private
        // constructor reads, or the casts would pick the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observer slot per included binding, matching ids 0
        // and 1 in onFieldChange. The arguments follow the superclass parameter order, not slot
        // order, so reordering them would swap views of the same type without any error.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (com.moengage.widgets.NudgeView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.weltedor.consumer.screens.utils.view.OrderStatusStepView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (com.weltedor.consumer.databinding.AppToolbar1Binding) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            , (android.webkit.WebView) bindings[7]
            );
        // Makes this binding the container of the included one, so a rebind the include requests
        // is routed through this binding.
        setContainedBinding(this.llBtnHelp);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.tb);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows them to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the flag with no variable behind it; set on its own, it still makes
        // hasPendingBindings report work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind also refreshes the toolbar and the
        // bottom button.
        tb.invalidateAll();
        llBtnHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the same lock used to write them, and then each
            // include, so pending work anywhere in the tree counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is reported as set and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the includes' lifecycle-aware bindings tied to the same owner as this
        // one.
        tb.setLifecycleOwner(lifecycleOwner);
        llBtnHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is llBtnHelp (bit 0x1) and id 1 is tb (bit 0x2); any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBtnHelp((com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding) object, fieldId);
            case 1 :
                return onChangeTb((com.weltedor.consumer.databinding.AppToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBtnHelp(com.weltedor.consumer.databinding.LayoutBtnBottomStyleBinding ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the include dirty; changes to single
        // fields return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.weltedor.consumer.databinding.AppToolbar1Binding ViewModel, int fieldId) {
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
        // Flags are cleared before the includes run, so a change that arrives while they run sets
        // bits again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, toolbar first, in the same
        // pass as this binding.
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
