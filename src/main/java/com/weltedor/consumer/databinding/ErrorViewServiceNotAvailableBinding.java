/*
 * Holds typed references to the service-unavailable error layout: its root LinearLayout, an image,
 * the included button binding and one message text view. It has no title view. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.error_view_service_not_available, and those calls build the concrete binding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ErrorViewServiceNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cc;

  @NonNull
  public final android.widget.ImageView imgError;

  /**
   * This is a binding of the included button layout, not a plain view; the button's own views are
   * reached through this object.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn;

  @NonNull
  public final android.widget.TextView txtMsg;

  /**
   * Only this constructor sets the fields. Subclasses pass views they have already located, and
   * the local field count goes straight to ViewDataBinding.
   */
  protected ErrorViewServiceNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cc, android.widget.ImageView imgError, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn, android.widget.TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgError = imgError;
    this.llBtn = llBtn;
    this.txtMsg = txtMsg;
  }

  /**
   * Inflates the layout against root, and attaches it to root only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static ErrorViewServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewServiceNotAvailableBinding>inflateInternal(inflater, R.layout.error_view_service_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, and any parent layout
    // params come from wherever the caller later adds it.
    return ViewDataBinding.<ErrorViewServiceNotAvailableBinding>inflateInternal(inflater, R.layout.error_view_service_not_available, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one. The cast assumes the view came
   * from error_view_service_not_available.
   */
  public static ErrorViewServiceNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewServiceNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorViewServiceNotAvailableBinding)bind(component, view, R.layout.error_view_service_not_available);
  }
}
