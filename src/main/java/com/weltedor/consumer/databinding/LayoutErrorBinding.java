/*
 * Gives typed access to the error layout and its root LinearLayout, exposed as cc. The inflate
 * overloads turn R.layout.layout_error into a binding, optionally under a parent, and bind wraps a
 * view that already exists. The overloads without a component delegate with DataBindingUtil's
 * default component. The subclass supplies cc through the protected constructor, so the field is
 * set once and never reassigned.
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

public abstract class LayoutErrorBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout cc;

  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false returns a detached root that still carries the parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is created without parent layout params.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
