/*
 * Gives typed access to the error_view_404 layout: a LinearLayout, an error ImageView and the
 * nested binding of an included layout_app_btn1 button. inflate creates the views from
 * R.layout.error_view_404, and bind wraps a view already inflated from that layout. Each goes
 * through ViewDataBinding with the default component unless one is given.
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

public abstract class ErrorView404Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cc;

  @NonNull
  public final android.widget.ImageView imgError;

  /**
   * Holds the whole binding of the included button layout, so its inner views are reached through
   * it.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn;

  /**
   * Arguments come in the order the subclass casts them from the mapped array.
   */
  protected ErrorView404Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cc, android.widget.ImageView imgError, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgError = imgError;
    this.llBtn = llBtn;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ErrorView404Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorView404Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorView404Binding>inflateInternal(inflater, R.layout.error_view_404, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ErrorView404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorView404Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ErrorView404Binding>inflateInternal(inflater, R.layout.error_view_404, null, false, component);
  }

  /**
   * Expects the root of a view already inflated from error_view_404.
   */
  public static ErrorView404Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorView404Binding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorView404Binding)bind(component, view, R.layout.error_view_404);
  }
}
