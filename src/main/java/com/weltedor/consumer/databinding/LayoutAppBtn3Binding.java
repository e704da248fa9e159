/*
 * Typed access to the layout_app_btn3 layout, exposing its root ConstraintLayout as cc and a
 * TextView as txtAll, in the same shape as the other app button bindings. Every inflate overload
 * reaches inflateInternal with R.layout.layout_app_btn3. Both bind overloads ask the library for
 * the binding of an existing tree with that id. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAppBtn3Binding extends ViewDataBinding {
  /**
   * Root view of the layout, passed in through the constructor and never reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cc;

  /**
   * The text view passed in second to the constructor.
   */
  @NonNull
  public final android.widget.TextView txtAll;

  /**
   * The order of the field arguments, cc then txtAll, must match what the subclass passes in.
   */
  protected LayoutAppBtn3Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cc, android.widget.TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.txtAll = txtAll;
  }

  @NonNull
  public static LayoutAppBtn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppBtn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBtn3Binding>inflateInternal(inflater, R.layout.layout_app_btn3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppBtn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppBtn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBtn3Binding>inflateInternal(inflater, R.layout.layout_app_btn3, null, false, component);
  }

  public static LayoutAppBtn3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppBtn3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for layout_app_btn3, so it relies on the view
    // having been inflated from that layout.
    return (LayoutAppBtn3Binding)bind(component, view, R.layout.layout_app_btn3);
  }
}
