/*
 * Implements the search binding. mapBindings fills ten slots from the inflated tree, with slot 1
 * coming from the included cart layout, and the constructor casts them into the base-class fields.
 * No expressions are bound here, so a binding pass clears the dirty bits and only forwards
 * execution to the included cart binding. The bits still matter to hasPendingBindings, which
 * reports pending work until a pass has run.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root container, whose include tag is filled by layout_cart1 at slot 1. Slots 2
    // to 9 are views found by resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_cart1"},
            new int[] {1},
            new int[] {R.layout.layout_cart1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.img_delete, 3);
    sViewsWithIds.put(R.id.txt_response_time, 4);
    sViewsWithIds.put(R.id.rcv_search, 5);
    sViewsWithIds.put(R.id.lbl_no_result_found, 6);
    sViewsWithIds.put(R.id.cc_popular_searches, 7);
    sViewsWithIds.put(R.id.lbl_popular_searches, 8);
    sViewsWithIds.put(R.id.chipGroup, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;
  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
// mapBindings walks the root tree once and returns the ten slots that the private constructor
// casts.
this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared, for llCartBtn, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.chip.ChipGroup) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (LayoutCart1Binding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.llCartBtn);
    // The root container has no field in the base class, so it is kept here, and its binding tag
    // is cleared after lookup.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; 0x1 is set when the cart binding reports a change.
        mDirtyFlags = 0x2L;
    }
    llCartBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while this binding's bits are non-zero or the cart binding has pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llCartBtn.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included cart binding observes with the same lifecycle.
    llCartBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the cart binding, is watched; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlCartBtn((LayoutCart1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlCartBtn(LayoutCart1Binding LlCartBtn, int fieldId) {
    // Only fieldId 0 from the cart binding marks bit 0x1; other fields are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the bits without reading them, since no view here depends on them; the cart binding
    // still runs its own pending work next.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(llCartBtn);
  }
  /* flag mapping
      flag 0 (0x1L): llCartBtn
      flag 1 (0x2L): null
    flag mapping end*/
}
