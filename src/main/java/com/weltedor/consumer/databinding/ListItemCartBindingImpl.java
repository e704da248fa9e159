/*
 * Concrete cart row binding that maps the inflated list_item_cart views into fields and tracks
 * which inputs changed in a bit set. On each binding pass it writes the product name into
 * txtProductName and passes the product to the nested plus-minus binding. The three included
 * layouts are registered as contained bindings and watched as local fields 0 to 2. Invalidation,
 * pending checks, lifecycle owners and binding passes are pushed down to them. Setters and change
 * callbacks only set bits under the object's lock and request a rebind; executeBindings later
 * takes and clears the bits in one step.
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

public class ListItemCartBindingImpl extends ListItemCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots in all. Entry 0 places the discount circle layout, included directly under the
    // root, in slot 5. Entry 1 places the pager image and plus-minus layouts, included inside
    // ccRoot at slot 1, in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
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
    // Views with ids but no expressions take slots 6 to 10. ccRoot and txtProductName, at slots 1
    // and 2, are found through their binding tags instead.
    sViewsWithIds.put(R.id.cv_product, 6);
    sViewsWithIds.put(R.id.img_delete, 7);
    sViewsWithIds.put(R.id.txt_discount_price, 8);
    sViewsWithIds.put(R.id.txt_price, 9);
    sViewsWithIds.put(R.id.txt_weight, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListItemCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of local observable fields, one per included binding. It matches the ids
    // 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.weltedor.consumer.databinding.LayoutDiscountCircleBinding) bindings[5]
        , (com.weltedor.consumer.databinding.ListItemPagerImageBinding) bindings[3]
        , (com.weltedor.consumer.databinding.LayoutCartPlusMinusBinding) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.ccRoot.setTag(null);
    // Marks each child as contained in this binding, so rebind requests from a child are routed
    // through this row.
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
        // 0x10 is the invalidate-all bit and overwrites the field's all-ones start value. The
        // children are invalidated too, so their own views are rewritten on the next pass.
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
    // Own bits are checked first. A child with pending work also counts, even when this binding is
    // clean.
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
      // Bit 0x8 marks the product; executeBindings tests it through the 0x18 mask.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding hear that property 5 changed before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner, so it follows the same lifecycle as this row.
    llImgProduct.setLifecycleOwner(lifecycleOwner);
    llPlusMinus.setLifecycleOwner(lifecycleOwner);
    llDiscount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the three included bindings are observed. Any other field id returns false, meaning no
    // rebind is needed.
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
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single named
    // property of the child returns false here.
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
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltedor.consumer.data.model.response.ProductResponse product = mProduct;
    java.lang.String productNameToStrProductName = null;
    // 0x18 combines the product bit 0x8 with the invalidate-all bit 0x10. A setProduct call (0x8)
    // or a full invalidate (0x10) recomputes the name. A change from a child alone, such as 0x1,
    // skips both writes below.
    boolean productIsNull = (dirtyFlags & 0x18L) != 0 && product == null;

    if ((dirtyFlags & 0x18L) != 0) {
      // A null product yields null text instead of a call on null.
      productNameToStrProductName = productIsNull ? null : product.nameStr();
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The plus-minus binding receives the same product, including null.
      this.llPlusMinus.setProduct(product);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, productNameToStrProductName);
    }
    // Children run their own passes every time, whatever bits were set here.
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
