/*
 * Gives typed access to the activity_store layout: a FrameLayout content area, a nudge view, and
 * the bindings of three included layouts (cart button, error view and delivery-time toolbar). The
 * inflate overloads create a new tree from that layout, and the bind overloads wrap an existing
 * one. Overloads without a component argument pass the library's default component to the
 * deprecated form.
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

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutCart1Binding llCartBtn;

  @NonNull
  public final com.weltedor.consumer.databinding.LayoutErrorBinding llError;

  /**
   * The FrameLayout named main content, exposed so callers can place views in it.
   */
  @NonNull
  public final android.widget.FrameLayout mainContent;

  @NonNull
  public final com.moengage.widgets.NudgeView nudge;

  @NonNull
  public final com.weltedor.consumer.databinding.AppToolbarDeliverytimeBinding tb;

  /**
   * Included layouts arrive as their own binding objects rather than raw views. _localFieldCount
   * sets how many observed local fields the base class tracks.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutCart1Binding llCartBtn, com.weltedor.consumer.databinding.LayoutErrorBinding llError, android.widget.FrameLayout mainContent, com.moengage.widgets.NudgeView nudge, com.weltedor.consumer.databinding.AppToolbarDeliverytimeBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCartBtn = llCartBtn;
    this.llError = llError;
    this.mainContent = mainContent;
    this.nudge = nudge;
    this.tb = tb;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store and returns its registered binding.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_store tree, because the base bind selects
    // the binding by that layout id.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
