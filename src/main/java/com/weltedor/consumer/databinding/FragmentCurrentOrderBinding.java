/*
 * Holds typed references to the current-order fragment layout: an empty-state label, a progress
 * view and an orders RecyclerView. The root LinearLayout is not among the fields. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_current_order.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lblEmpty;

  /**
   * Typed only as a View, so callers cast it if they need widget methods.
   */
  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvOrders;

  /**
   * Final fields, set only here from views the subclass located by id, in the order label,
   * progress, list.
   */
  protected FragmentCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lblEmpty, android.view.View llProgress, androidx.recyclerview.widget.RecyclerView rcvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblEmpty = lblEmpty;
    this.llProgress = llProgress;
    this.rcvOrders = rcvOrders;
  }

  /**
   * Attaches to root only when attachToRoot is true; a null root is allowed.
   */
  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentOrderBinding>inflateInternal(inflater, R.layout.fragment_current_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the result has no container.
    return ViewDataBinding.<FragmentCurrentOrderBinding>inflateInternal(inflater, R.layout.fragment_current_order, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one.
   */
  public static FragmentCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_current_order.
    return (FragmentCurrentOrderBinding)bind(component, view, R.layout.fragment_current_order);
  }
}
