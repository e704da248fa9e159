/*
 * Declares typed view handles for the help-center tickets layout and the static ways to obtain
 * them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_web_help_center_tickets, passing either the caller's parent and attach flag or
 * null and false. Each bind overload wraps a view already inflated from that layout, and any
 * overload without a component passes DataBindingUtil's default. The three final fields, with the
 * same names and types as in the help-center binding, are set once by the protected constructor.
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

public abstract class ActivityWebHelpCenterTicketsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Toolbar views are reached through this nested binding, for example tb.imgBack.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.AppToolbar1Binding tb;

  @NonNull
  public final android.webkit.WebView webview;

  protected ActivityWebHelpCenterTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, com.weltedor.consumer.databinding.AppToolbar1Binding tb, android.webkit.WebView webview) {
    // The local field count given here sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tb = tb;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebHelpCenterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent as well as being
    // returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebHelpCenterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebHelpCenterTicketsBinding>inflateInternal(inflater, R.layout.activity_web_help_center_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebHelpCenterTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebHelpCenterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWebHelpCenterTicketsBinding>inflateInternal(inflater, R.layout.activity_web_help_center_tickets, null, false, component);
  }

  public static ActivityWebHelpCenterTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebHelpCenterTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebHelpCenterTicketsBinding)bind(component, view, R.layout.activity_web_help_center_tickets);
  }
}
