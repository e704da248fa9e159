/*
 * Exposes the pagerImage ViewPager of layout_cart_validation_pager and the static factories for
 * that layout. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass
 * R.layout.layout_cart_validation_pager to ViewDataBinding. The protected constructor receives the
 * pager already looked up by a subclass and stores it in a final field, so it stays fixed for the
 * life of the binding.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.R;

public abstract class LayoutCartValidationPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pagerImage;

  protected LayoutCartValidationPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerImage = pagerImage;
  }

  @NonNull
  public static LayoutCartValidationPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartValidationPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutCartValidationPagerBinding>inflateInternal(inflater, R.layout.layout_cart_validation_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartValidationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartValidationPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartValidationPagerBinding>inflateInternal(inflater, R.layout.layout_cart_validation_pager, null, false, component);
  }

  public static LayoutCartValidationPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartValidationPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for this view and layout id, cast to
    // this type.
    return (LayoutCartValidationPagerBinding)bind(component, view, R.layout.layout_cart_validation_pager);
  }
}
