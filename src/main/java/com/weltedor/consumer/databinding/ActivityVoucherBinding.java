/*
 * Holds typed view handles and static factories for the voucher layout. The five public final
 * fields are a progress view, a TabLayout, the included toolbar's binding, a refresh TextView and
 * a ViewPager2. The constructor fills them once from values a subclass passes in, so they never
 * change for the life of the binding. The inflate overloads create a binding from
 * R.layout.activity_voucher, and bind wraps an inflated view. The overloads without a component
 * forward the default component to the deprecated ones.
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

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  /**
   * This field holds the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.AppToolbar1Binding tb;

  @NonNull
  public final android.widget.TextView txtRefresh;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpOrders;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in
   * this parameter order regardless of where they sit in the mapped array.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View llProgress, com.google.android.material.tabs.TabLayout tablayout, com.weltedor.consumer.databinding.AppToolbar1Binding tb, android.widget.TextView txtRefresh, androidx.viewpager2.widget.ViewPager2 vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.tablayout = tablayout;
    this.tb = tb;
    this.txtRefresh = txtRefresh;
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the voucher layout id to this type.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
