/*
 * Implements the product detail binding by finding views through mapBindings, recording what
 * changed in a bit set of dirty flags, and writing the product name and product into the views on
 * each binding pass. Setters and change callbacks from the three included bindings only set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object's lock
 * and updates views only when the product bit or the full-invalidate bit is set. Every pass also
 * forwards to the included bindings, so their pending work runs together with the parent's.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;
import com.weltedor.consumer.utils.ProductExtensionKt;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot table for 24 bound objects. Slots 0, 1 and 4 are containers whose include tags are
    // filled by layout_cart1 at slot 8, layout_cart1 at slot 7 and layout_cart_plus_minus at slot
    // 6. The constructor hands these over as llCartBtn, llPlusMinusBtn and llPlusMinus.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
            new String[] {"layout_cart1"},
            new int[] {8},
            new int[] {R.layout.layout_cart1});
    sIncludes.setIncludes(1, 
            new String[] {"layout_cart1"},
            new int[] {7},
            new int[] {R.layout.layout_cart1});
    sIncludes.setIncludes(4, 
            new String[] {"layout_cart_plus_minus"},
            new int[] {6},
            new int[] {R.layout.layout_cart_plus_minus});
    // Views located by resource id get fixed slots 5 and 9 to 23. Slots 2 and 3 are absent here
    // because those views are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.ic_close, 9);
    sViewsWithIds.put(R.id.svddd, 10);
    sViewsWithIds.put(R.id.cc_linear_product_images, 11);
    sViewsWithIds.put(R.id.img_favorite, 12);
    sViewsWithIds.put(R.id.cc_store_type, 13);
    sViewsWithIds.put(R.id.txt_est_time, 14);
    sViewsWithIds.put(R.id.img_delivery_icon, 15);
    sViewsWithIds.put(R.id.img_round, 16);
    sViewsWithIds.put(R.id.txt_discount_price, 17);
    sViewsWithIds.put(R.id.txt_sku_percent_off, 18);
    sViewsWithIds.put(R.id.txt_price, 19);
    sViewsWithIds.put(R.id.img_addcart, 20);
    sViewsWithIds.put(R.id.cc_product_description, 21);
    sViewsWithIds.put(R.id.lbl_description, 22);
    sViewsWithIds.put(R.id.txt_description, 23);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
// mapBindings walks the root tree once and returns the 24 slots that the private constructor casts
// to their view types.
this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are declared, one per included binding, matching cases 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (LayoutCart1Binding) bindings[8]
        , (LayoutCartPlusMinusBinding) bindings[6]
        , (LayoutCart1Binding) bindings[7]
        , (android.widget.ScrollView) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        );
    // The binding tags were needed only to locate these views during mapBindings, so they are
    // cleared once the references are stored.
    this.ccClose.setTag(null);
    this.ccDetail.setTag(null);
    this.ccPlusMinus.setTag(null);
    this.ccProductHeading.setTag(null);
    // Registers each included binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.llCartBtn);
    setContainedBinding(this.llPlusMinus);
    setContainedBinding(this.llPlusMinusBtn);
    this.txtProductName.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidate bit set, so the first pass writes the initial product,
    // possibly still null, into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit. It replaces the other bits because the 0x18 test in
        // executeBindings already covers every product-dependent view.
        mDirtyFlags = 0x10L;
    }
    llPlusMinus.invalidateAll();
    llPlusMinusBtn.invalidateAll();
    llCartBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's bits are non-zero or any of the three children has
    // pending bindings of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llPlusMinus.hasPendingBindings()) {
        return true;
    }
    if (llPlusMinusBtn.hasPendingBindings()) {
        return true;
    }
    if (llCartBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the only variable accepted; any other id leaves the binding unchanged and returns
    // false, telling the caller it was not handled.
    if (5 == variableId) {
      setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProduct(@Nullable ProductResponse Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Sets the product bit 0x8. executeBindings then computes 0x8 & 0x18 = 0x8, which is
      // non-zero, so it refreshes the name text and llPlusMinus.
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding with the same id that setVariable accepts, before the
    // rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the included bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    llPlusMinus.setLifecycleOwner(lifecycleOwner);
    llPlusMinusBtn.setLifecycleOwner(lifecycleOwner);
    llCartBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given when a child was registered: 0 llPlusMinusBtn, 1 llCartBtn, 2
    // llPlusMinus. An unknown id returns false, so nothing is marked.
    switch (localFieldId) {
      case 0 :
        return onChangeLlPlusMinusBtn((LayoutCart1Binding) object, fieldId);
      case 1 :
        return onChangeLlCartBtn((LayoutCart1Binding) object, fieldId);
      case 2 :
        return onChangeLlPlusMinus((LayoutCartPlusMinusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlPlusMinusBtn(LayoutCart1Binding LlPlusMinusBtn, int fieldId) {
    // Only fieldId 0 from the child marks bit 0x1; changes to other fields are ignored and
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlCartBtn(LayoutCart1Binding LlCartBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlPlusMinus(LayoutCartPlusMinusBinding LlPlusMinus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits that the next pass picks up.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;
    java.lang.String productName = null;
    // For example, after a change only in llCartBtn the bits are 0x2, and 0x2 & 0x18 = 0, so this
    // block is skipped. After setProduct or invalidateAll it runs.
    if ((dirtyFlags & 0x18L) != 0) {



            // read ProductExtensionKt.productName(product)
            productName = ProductExtensionKt.productName(product);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.llPlusMinus.setProduct(product);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productName);
    }
    // Runs pending bindings of every child on each pass, whether or not a product bit was set.
    executeBindingsOn(llPlusMinus);
    executeBindingsOn(llPlusMinusBtn);
    executeBindingsOn(llCartBtn);
  }
  /* flag mapping
      flag 0 (0x1L): llPlusMinusBtn
      flag 1 (0x2L): llCartBtn
      flag 2 (0x4L): llPlusMinus
      flag 3 (0x8L): product
      flag 4 (0x10L): null
    flag mapping end*/
}
