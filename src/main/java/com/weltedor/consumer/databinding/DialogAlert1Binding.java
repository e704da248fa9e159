/*
 * Gives typed access to the dialog_alert1 layout: a title TextView and two nested button bindings,
 * one from layout_app_btn2 and one from layout_app_btn1. The inflate overloads inflate
 * R.layout.dialog_alert1, and the bind overloads wrap an already inflated view. Both hand the work
 * to ViewDataBinding with the default component unless one is passed.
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

public abstract class DialogAlert1Binding extends ViewDataBinding {
  /**
   * These are nested bindings rather than views, so each button's own views are reached through
   * these fields.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn2Binding llNoBtn;

  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llYesBtn;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Arguments arrive in the same order as the subclass's casts from the mapped slots.
   */
  protected DialogAlert1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutAppBtn2Binding llNoBtn, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llYesBtn, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoBtn = llNoBtn;
    this.llYesBtn = llYesBtn;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogAlert1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlert1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlert1Binding>inflateInternal(inflater, R.layout.dialog_alert1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogAlert1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlert1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAlert1Binding>inflateInternal(inflater, R.layout.dialog_alert1, null, false, component);
  }

  /**
   * Wraps an existing dialog_alert1 view using the default component.
   */
  public static DialogAlert1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlert1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlert1Binding)bind(component, view, R.layout.dialog_alert1);
  }
}
