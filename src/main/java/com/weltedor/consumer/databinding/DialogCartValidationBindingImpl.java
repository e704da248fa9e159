/*
 * Binds the dialog_cart_validation layout, whose root is a CardView holding a ConstraintLayout
 * with two included button layouts and a product container. mapBindings fills five slots from the
 * static tables, and the private constructor hands the slots to the parent. The two button
 * bindings are registered as children, and their changes set bits in mDirtyFlags under the lock on
 * this. executeBindings clears those bits and runs both children.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.R;

public class DialogCartValidationBindingImpl extends DialogCartValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the CardView root, slot 1 is the ConstraintLayout, slots 2 and 3 are the buttons,
    // and slot 4 is the product container.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Includes inside slot 1 are stored in array order: layout_app_btn2 goes to slot 2 and
    // layout_app_btn1 to slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"layout_app_btn2", "layout_app_btn1"},
            new int[] {2, 3},
            new int[] {R.layout.layout_app_btn2,
                R.layout.layout_app_btn1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cc_linear_products, 4);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * All bits set until the constructor's invalidateAll call sets it to 0x4L.
   */
  private long mDirtyFlags = -1L;

  public DialogCartValidationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCartValidationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: slot 4 comes first as ccLinearProducts, followed by
    // the buttons from slots 2 and 3.
    super(bindingComponent, root, 2, 
            (LinearLayout) bindings[4], 
            (LayoutAppBtn2Binding) bindings[2], 
            (LayoutAppBtn1Binding) bindings[3]);
    setContainedBinding(this.llNoBtn);
    setContainedBinding(this.llYesBtn);
    this.mboundView0 = (CardView) bindings[0];
    // Clears the tag that mapBindings used to find the CardView.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Last step, once both child fields are assigned, because it invalidates them and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone marks a full rebind; earlier child bits are overwritten.
      mDirtyFlags = 0x4L;
    }
    llNoBtn.invalidateAll();
    llYesBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are asked only after this binding's own flags are found to be zero.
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
    // Index 0 is llNoBtn and 1 is llYesBtn; any other index returns false and schedules nothing.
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
      case 0: {
        synchronized(this) {
          // Bit 0x1 marks llNoBtn and bit 0x2 marks llYesBtn; a fieldId other than 0 leaves both
          // bits unset.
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
      // Cleared before the children execute, so a change made during this pass is kept for the
      // next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llNoBtn);
    executeBindingsOn(llYesBtn);
  }
}
