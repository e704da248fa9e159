/*
 * Declares the typed holder for the activity_order_history layout. It exposes four public final
 * fields: a tab strip, a paged view, and two nested bindings for an included toolbar and cart
 * layout. Every inflate and bind overload passes the layout id to the ViewDataBinding helpers.
 * Callers therefore get a concrete subclass that fills these fields from the inflated tree.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final ViewPager2 vpOrders;

  /**
   * Runs only from a subclass. The superclass first records the root view and the number of
   * observed local fields, and then the four views passed in are stored.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCart1Binding llCartBtn, TabLayout tablayout, AppToolbar1Binding tb,
      ViewPager2 vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCartBtn = llCartBtn;
    this.tablayout = tablayout;
    this.tb = tb;
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not attached anywhere. The caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class maps the view, and the cast relies on that. The
    // view should be the root of a tree inflated from activity_order_history.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
