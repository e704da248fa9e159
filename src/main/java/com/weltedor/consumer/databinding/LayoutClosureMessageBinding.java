/*
 * Declares typed handles to the icon and message views of layout_closure_message, and the static
 * entry points that build a binding for it. Every inflate overload reaches inflateInternal with
 * that layout. Both bind overloads reach the parent's bind with it. Overloads lacking a component
 * argument use DataBindingUtil's default component. The constructor stores the two views that a
 * concrete subclass extracts from the inflated tree.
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

public abstract class LayoutClosureMessageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, as is tvClosureMessage.
   */
  @NonNull
  public final android.widget.ImageView imgClosureIcon;

  @NonNull
  public final android.widget.TextView tvClosureMessage;

  /**
   * The ImageView comes before the TextView; the subclass passes bindings[1] and bindings[2] in
   * that order.
   */
  protected LayoutClosureMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClosureIcon, android.widget.TextView tvClosureMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClosureIcon = imgClosureIcon;
    this.tvClosureMessage = tvClosureMessage;
  }

  /**
   * Inflates with root as the parent, attaching only when attachToRoot is true; root still
   * provides layout parameters.
   */
  @NonNull
  public static LayoutClosureMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClosureMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosureMessageBinding>inflateInternal(inflater, R.layout.layout_closure_message, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the top view has no parent layout parameters until it
   * is added to one.
   */
  @NonNull
  public static LayoutClosureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClosureMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosureMessageBinding>inflateInternal(inflater, R.layout.layout_closure_message, null, false, component);
  }

  /**
   * Wraps an already inflated layout_closure_message view and casts the parent's result to this
   * type.
   */
  public static LayoutClosureMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosureMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClosureMessageBinding)bind(component, view, R.layout.layout_closure_message);
  }
}
