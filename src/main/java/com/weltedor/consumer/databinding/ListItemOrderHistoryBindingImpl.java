/*
 * Wires the order-history row's fourteen views from a fifteen-slot array built by mapBindings, and
 * routes the order variable into mOrder. Slot 0 is the root card and slot 1 is an inner
 * ConstraintLayout kept as mboundView1. Slots 2 to 14 are the id-mapped views listed in
 * sViewsWithIds. setVariable sends variable id 4 to setOrder, which stores the value.
 * executeBindings clears the dirty flags without writing to any view.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.OrderHistoryResponse;

public class ListItemOrderHistoryBindingImpl extends ListItemOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at index 2, after the root at 0 and the inner layout at 1. mapBindings is
        // given 15 so that index 14 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.linearlayout_ordeId_date_status, 3);
        sViewsWithIds.put(R.id.txt_order_id, 4);
        sViewsWithIds.put(R.id.txt_order_time, 5);
        sViewsWithIds.put(R.id.txt_order_status, 6);
        sViewsWithIds.put(R.id.cc_images, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.img2, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.img4, 11);
        sViewsWithIds.put(R.id.txt_items_count, 12);
        sViewsWithIds.put(R.id.txt_track_order, 13);
        sViewsWithIds.put(R.id.txt_amount, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ListItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than index order. For example,
        // ccImages comes from slot 7 and txtAmount from slot 14. Changing the layout therefore
        // means updating both sViewsWithIds and these casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.cardOrder.setTag(null);
        // Slot 1 is not listed in sViewsWithIds. This inner layout is kept only as a private
        // field, and its tag is cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setOrder through an unchecked cast, so a value that is not an
        // OrderHistoryResponse throws ClassCastException. Any other id leaves variableSet false.
        if (4 == variableId) {
            setOrder((OrderHistoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderHistoryResponse Order) {
        // Stores the order so that getOrder can return it. Nothing in executeBindings reads it.
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so every change returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
