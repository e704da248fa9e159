/*
 * Exposes typed references for the terms-and-conditions layout, which holds an included toolbar
 * binding and a web view. Static factories inflate the layout or bind an existing view through the
 * data binding library, which creates the subclass that fills both fields.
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

public abstract class ActivityTermsandconditionsBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, so its views are reached through tb rather than directly.
   */
  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final WebView webview;

  /**
   * The base class receives the watched-field count before the two fields are assigned.
   */
  protected ActivityTermsandconditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppToolbar1Binding tb, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityTermsandconditionsBinding>inflateInternal(inflater, R.layout.activity_termsandconditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivityTermsandconditionsBinding>inflateInternal(inflater, R.layout.activity_termsandconditions, null, false, component);
  }

  public static ActivityTermsandconditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsandconditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes view is the root of
    // activity_termsandconditions.
    return (ActivityTermsandconditionsBinding)bind(component, view, R.layout.activity_termsandconditions);
  }
}
