/*
 * Binds the dialog_alert_checkout_18plus layout. mapBindings fills nine slots from the static
 * tables. The private constructor passes the slots to the parent in its parameter order and wires
 * the two included button bindings in as children. One mDirtyFlags word, guarded by the lock on
 * this, records a child change (0x1 llNoBtn, 0x2 llYesBtn) or a pending full rebind (0x4).
 * executeBindings clears that word and runs both children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.R;

public class DialogAlertCheckout18plusBindingImpl extends DialogAlertCheckout18plusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 holds the includes, slots 2 and 3 are the buttons, and slots 4 to
    // 8 are the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Stored in array order inside slot 1: layout_app_btn2 goes to slot 2 and layout_app_btn1 to
    // slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn2", "layout_app_btn1"},
            new int[] {2, 3},
            new int[] {R.layout.layout_app_btn2,
                R.layout.layout_app_btn1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.txt_description_1, 5);
    sViewsWithIds.put(R.id.view_seperator, 6);
    sViewsWithIds.put(R.id.txt_description_2, 7);
    sViewsWithIds.put(R.id.txt_description_3, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x4L.
   */
  private long mDirtyFlags = -1L;

  public DialogAlertCheckout18plusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogAlertCheckout18plusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 5 becomes
    // txtDescription1, slots 7 and 8 become txtDescription2 and txtDescription3, slot 4 becomes
    // txtTitle and slot 6 becomes viewSeperator.
    super(bindingComponent, root, 2, 
            (LayoutAppBtn2Binding) bindings[2], 
            (LayoutAppBtn1Binding) bindings[3], 
            (TextView) bindings[5], 
            (TextView) bindings[7], 
            (TextView) bindings[8], 
            (TextView) bindings[4], 
            (View) bindings[6]);
    setContainedBinding(this.llNoBtn);
    setContainedBinding(this.llYesBtn);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called last, once llNoBtn and llYesBtn are set, because it invalidates both children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any child bits, leaving only the full-rebind bit.
      mDirtyFlags = 0x4L;
    }
    llNoBtn.invalidateAll();
    llYesBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked under the lock first; the children are asked only if this binding
      // has nothing pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (llNoBtn.hasPendingBindings()) {
      return true;
    }
    if (llYesBtn.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llNoBtn.setLifecycleOwner(lifecycleOwner);
    llYesBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is llNoBtn and 1 is llYesBtn, the two fields counted by the 2 passed to the
    // parent; other indexes report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlNoBtn((LayoutAppBtn2Binding) object, fieldId);
      case 1 :
        return onChangeLlYesBtn((LayoutAppBtn1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlNoBtn(LayoutAppBtn2Binding LlNoBtn, int fieldId) {
    switch (fieldId) {
      // Only field id 0, Data Binding's id for a change to all properties, marks the child dirty
      // and returns true so a rebind is scheduled.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLlYesBtn(LayoutAppBtn1Binding LlYesBtn, int fieldId) {
    switch (fieldId) {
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
      // Cleared before the children run, so a change during this pass sets a fresh bit for the
      // next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llNoBtn);
    executeBindingsOn(llYesBtn);
  }
}
