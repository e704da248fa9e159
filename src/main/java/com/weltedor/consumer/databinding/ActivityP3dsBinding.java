/*
 * Exposes the single WebView of the activity_p3ds layout, along with static ways to inflate or
 * bind that layout. Each factory ends in ViewDataBinding, which returns the concrete subclass that
 * fills the field.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ActivityP3dsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Only one view is held; _localFieldCount sizes the observer table in ViewDataBinding.
   */
  protected ActivityP3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityP3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityP3dsBinding>inflateInternal(inflater, R.layout.activity_p3ds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityP3dsBinding>inflateInternal(inflater, R.layout.activity_p3ds, null, false, component);
  }

  public static ActivityP3dsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP3dsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated root by layout id and casts the result.
    return (ActivityP3dsBinding)bind(component, view, R.layout.activity_p3ds);
  }
}
