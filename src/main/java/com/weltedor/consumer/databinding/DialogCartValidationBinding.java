/*
 * Declares the binding for the dialog_cart_validation layout, with a LinearLayout and two included
 * button bindings as public fields. The static inflate and bind factories pass that layout id to
 * the base class. The factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

@SuppressWarnings("unused")
public abstract class DialogCartValidationBinding extends ViewDataBinding {
  /**
   * Container taken from the layout by the id cc_linear_products.
   */
  @NonNull
  public final LinearLayout ccLinearProducts;

  /**
   * Included button bindings; the subclass registers both as contained bindings so they rebind
   * with this one.
   */
  @NonNull
  public final LayoutAppBtn2Binding llNoBtn;

  @NonNull
  public final LayoutAppBtn1Binding llYesBtn;

  protected DialogCartValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ccLinearProducts, LayoutAppBtn2Binding llNoBtn, LayoutAppBtn1Binding llYesBtn) {
    // The subclass passes 2 as _localFieldCount, one local field per button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccLinearProducts = ccLinearProducts;
    this.llNoBtn = llNoBtn;
    this.llYesBtn = llYesBtn;
  }

  @NonNull
  public static DialogCartValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; a null root leaves it unattached.
    return ViewDataBinding.<DialogCartValidationBinding>inflateInternal(inflater, R.layout.dialog_cart_validation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<DialogCartValidationBinding>inflateInternal(inflater, R.layout.dialog_cart_validation, null, false, component);
  }

  public static DialogCartValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_cart_validation.
    return (DialogCartValidationBinding)bind(component, view, R.layout.dialog_cart_validation);
  }
}
