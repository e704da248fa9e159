/*
 * Holds typed references to the store-closed error layout: a root LinearLayout, an image, the
 * included button binding, and message and title text views. It is the same set as the no-internet
 * layout. The static inflate and bind factories each end in ViewDataBinding.inflateInternal or
 * bind with R.layout.error_view_store_closed. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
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

public abstract class ErrorViewStoreClosedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cc;

  @NonNull
  public final android.widget.ImageView imgError;

  /**
   * Binding of the included button layout; its views and pending bindings are managed through this
   * object, not as a plain view.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn;

  @NonNull
  public final android.widget.TextView txtMsg;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Fields are final and set only here; the subclass supplies views it has already located, in the
   * order cc, imgError, llBtn, txtMsg, txtTitle.
   */
  protected ErrorViewStoreClosedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cc, android.widget.ImageView imgError, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn, android.widget.TextView txtMsg, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgError = imgError;
    this.llBtn = llBtn;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true; a null root gives a
   * detached view.
   */
  @NonNull
  public static ErrorViewStoreClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewStoreClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewStoreClosedBinding>inflateInternal(inflater, R.layout.error_view_store_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewStoreClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewStoreClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false, so the returned view
    // has no parent.
    return ViewDataBinding.<ErrorViewStoreClosedBinding>inflateInternal(inflater, R.layout.error_view_store_closed, null, false, component);
  }

  /**
   * Wraps a view already inflated from error_view_store_closed instead of inflating a new one.
   */
  public static ErrorViewStoreClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewStoreClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ErrorViewStoreClosedBinding)bind(component, view, R.layout.error_view_store_closed);
  }
}
