/*
 * Exposes typed references for the dialog_alert2 layout: a title TextView, a description TextView
 * and the nested bindings of two included button layouts, layout_app_btn2 and layout_app_btn1.
 * Instances come from the inflate overloads, which inflate R.layout.dialog_alert2, or from the
 * bind overloads, which wrap a view already inflated from that layout. The constructor sets each
 * final field exactly once.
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

public abstract class DialogAlert2Binding extends ViewDataBinding {
  /**
   * Nested binding of the included layout_app_btn2, not a single view.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn2Binding llNoBtn;

  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llYesBtn;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The parameter order is the order in which a subclass must supply the mapped views and
   * bindings.
   */
  protected DialogAlert2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutAppBtn2Binding llNoBtn, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llYesBtn, android.widget.TextView txtDescription, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoBtn = llNoBtn;
    this.llYesBtn = llYesBtn;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component. Root gives layout parameters and also becomes the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlert2Binding>inflateInternal(inflater, R.layout.dialog_alert2, root, attachToRoot, component);
  }

  /**
   * Returns an unattached root with no parent.
   */
  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAlert2Binding>inflateInternal(inflater, R.layout.dialog_alert2, null, false, component);
  }

  /**
   * Expects a root view already inflated from dialog_alert2.
   */
  public static DialogAlert2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static DialogAlert2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlert2Binding)bind(component, view, R.layout.dialog_alert2);
  }
}
