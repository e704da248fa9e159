/*
 * Concrete binding for the multi cart row. It has the same flow as the single cart row, with ten
 * view slots instead of eleven because there is no card view. Setters and child-change callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits at once, writes the product name, hands the product to the plus-minus
 * binding and runs the passes of the three included bindings. The included bindings are contained
 * and observed as local fields 0 to 2, so invalidation, pending checks and lifecycle owners reach
 * them too.
 */
package com.weltedor.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltedor.consumer.BR;
import com.weltedor.consumer.R;
import com.weltedor.consumer.data.model.response.ProductResponse;

public class ListItemCartMultiBindingImpl extends ListItemCartMultiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all. The discount circle, included under the root at slot 0, takes slot 5. The
    // pager image and plus-minus layouts, included inside ccRoot at slot 1, take slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_discount_circle"},
            new int[] {5},
            new int[] {com.weltedor.consumer.R.layout.layout_discount_circle});
    sIncludes.setIncludes(1, 
            new String[] {"list_item_pager_image", "layout_cart_plus_minus"},
            new int[] {3, 4},
            new int[] {com.weltedor.consumer.R.layout.list_item_pager_image,
                com.weltedor.consumer.R.layout.layout_cart_plus_minus});
    sViewsWithIds = new SparseIntArray();
    // Plain id views fill slots 6 to 9. ccRoot at slot 1 and txtProductName at slot 2 are located
    // by binding tags.
    sViewsWithIds.put(R.id.img_delete, 6);
    sViewsWithIds.put(R.id.txt_discount_price, 7);
    sViewsWithIds.put(R.id.txt_price, 8);
    sViewsWithIds.put(R.id.txt_weight, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemCartMultiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListItemCartMultiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 covers the three included bindings, which onFieldChange handles as ids
    // 0, 1 and 2.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) bindings[5]
        , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[3]
        , (com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // Removes the binding tags once mapBindings has used them to find these views.
    this.ccRoot.setTag(null);
    // Marks the children as contained, so their rebind requests are routed through this binding.
    setContainedBinding(this.llDiscount);
    setContainedBinding(this.llImgProduct);
    setContainedBinding(this.llPlusMinus);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtProductName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 means rebind everything. Assigning it discards the earlier bits, and each child is
        // invalidated so its views are rewritten as well.
        mDirtyFlags = 0x10L;
    }
    llImgProduct.invalidateAll();
    llPlusMinus.invalidateAll();
    llDiscount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child makes the whole row pending, even when its own flags are zero.
    if (llImgProduct.hasPendingBindings()) {
        return true;
    }
    if (llPlusMinus.hasPendingBindings()) {
        return true;
    }
    if (llDiscount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the variable id of "product"
    if (5 == variableId) {
      setProduct((com.weltedor.consumer.data.model.response.ProductResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductResponse Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Sets the product bit. Calling setProduct twice before a pass still yields one rebind that
      // uses the latest value.
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding about property 5 before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding is given the same owner as this row.
    llImgProduct.setLifecycleOwner(lifecycleOwner);
    llPlusMinus.setLifecycleOwner(lifecycleOwner);
    llDiscount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids outside 0 to 2 return false, which triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLlImgProduct((com.weltedor.consumer.databinding.ListItemPagerImageBinding) object, fieldId);
      case 1 :
        return onChangeLlPlusMinus((com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) object, fieldId);
      case 2 :
        return onChangeLlDiscount((com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlImgProduct(ListItemPagerImageBinding LlImgProduct, int fieldId) {
    // Only BR._all marks the child dirty. For any other field id of the child this returns false
    // and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlPlusMinus(LayoutCartPlusMinusBinding LlPlusMinus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlDiscount(LayoutDiscountCircleBinding LlDiscount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a bit set by a concurrent setter for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;
    java.lang.String productNameToStrProductName = null;
    // The mask 0x18 is the product bit 0x8 plus the invalidate-all bit 0x10. For example,
    // dirtyFlags 0x8 gives 0x8 & 0x18 = 0x8, so the name is rewritten. dirtyFlags 0x2 from a
    // plus-minus change gives 0, so it is not.
    boolean productIsNull = (dirtyFlags & 0x18L) != 0 && product == null;

    if ((dirtyFlags & 0x18L) != 0) {
      // A null product leaves the name text null instead of calling nameStr on null.
      productNameToStrProductName = productIsNull ? null : product.nameStr();
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The product, even when null, is forwarded to the plus-minus binding in the same pass as
      // the name text.
      this.llPlusMinus.setProduct(product);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productNameToStrProductName);
    }
    // The children's passes run on every call, independent of this binding's bits.
    executeBindingsOn(llImgProduct);
    executeBindingsOn(llPlusMinus);
    executeBindingsOn(llDiscount);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llImgProduct
      flag 1 (0x2L): llPlusMinus
      flag 2 (0x4L): llDiscount
      flag 3 (0x8L): product
      flag 4 (0x10L): null
    flag mapping end*/
}
