/*
 * Binds the dialog_confirm_location layout. mapBindings fills fourteen slots from the static
 * tables, and the private constructor passes them to the parent in its own parameter order. The
 * one included button layout becomes a child binding. Its changes set bit 0x1 in mDirtyFlags under
 * the lock on this, and bit 0x2 marks a full rebind. executeBindings clears the flags and runs the
 * child's bindings.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public class DialogConfirmLocationBindingImpl extends DialogConfirmLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the RelativeLayout root and slot 1 the button container; slot 4 holds the included
    // button, and the other slots come from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The single layout included inside slot 1 goes to slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn1"},
            new int[] {4},
            new int[] {R.layout.layout_app_btn1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_progress, 2);
    sViewsWithIds.put(R.id.dummyProgress, 3);
    sViewsWithIds.put(R.id.cc_login_Container, 5);
    sViewsWithIds.put(R.id.ll_address, 6);
    sViewsWithIds.put(R.id.lbl_complete_address, 7);
    sViewsWithIds.put(R.id.et_complete_address, 8);
    sViewsWithIds.put(R.id.lbl_area, 9);
    sViewsWithIds.put(R.id.et_area, 10);
    sViewsWithIds.put(R.id.lbl_landmark, 11);
    sViewsWithIds.put(R.id.et_landmark, 12);
    sViewsWithIds.put(R.id.rcv_tag, 13);
  }

  /**
   * All bits set until invalidateAll in the constructor replaces the value with 0x2L.
   */
  private long mDirtyFlags = -1L;

  public DialogConfirmLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogConfirmLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the one observed local field, llContinueBtn; for example slot 10 becomes
    // etArea, slot 8 etCompleteAddress and slot 12 etLandmark, matching their ids in
    // sViewsWithIds.
    super(bindingComponent, root, 1, 
            (ConstraintLayout) bindings[1], 
            (ConstraintLayout) bindings[5], 
            (View) bindings[3], 
            (AppCompatEditText) bindings[10], 
            (AppCompatEditText) bindings[8], 
            (AppCompatEditText) bindings[12], 
            (TextView) bindings[9], 
            (TextView) bindings[7], 
            (TextView) bindings[11], 
            (LinearLayout) bindings[6], 
            (LayoutAppBtn1Binding) bindings[4], 
            (View) bindings[2], 
            (RecyclerView) bindings[13], 
            (RelativeLayout) bindings[0]);
    // Slots 0 and 1 are not in sViewsWithIds, so these are the two views mapBindings located by
    // tag; their tags are cleared here.
    this.ccButtonContainer.setTag(null);
    setContainedBinding(this.llContinueBtn);
    this.rrMain.setTag(null);
    setRootTag(root);
    // Runs after llContinueBtn is set, because it invalidates that child and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one child exists, so the full-rebind bit here is 0x2 rather than 0x4.
      mDirtyFlags = 0x2L;
    }
    llContinueBtn.invalidateAll();
    requestRebind();
  }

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

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llContinueBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only index 0, llContinueBtn, is handled; any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlContinueBtn((LayoutAppBtn1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlContinueBtn(LayoutAppBtn1Binding LlContinueBtn, int fieldId) {
    switch (fieldId) {
      // Field id 0 is Data Binding's id for a change to all properties; it sets bit 0x1 and
      // returns true to schedule a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first so a change arriving while the child runs sets its bit again for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llContinueBtn);
  }
}
