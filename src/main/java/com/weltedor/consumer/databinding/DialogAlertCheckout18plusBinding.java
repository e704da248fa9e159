/*
 * Declares the binding for the dialog_alert_checkout_18plus layout, with public fields for two
 * included button bindings, four text views and a separator view. The static factories either
 * inflate that layout or bind a view already inflated from it. Each factory without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The
 * twin hands the layout id to the base class. The concrete subclass supplies every field through
 * the protected constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

@SuppressWarnings("unused")
public abstract class DialogAlertCheckout18plusBinding extends ViewDataBinding {
  /**
   * Child binding for an included button layout; the subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutAppBtn2Binding llNoBtn;

  @NonNull
  public final LayoutAppBtn1Binding llYesBtn;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final TextView txtDescription3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  protected DialogAlertCheckout18plusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBtn2Binding llNoBtn, LayoutAppBtn1Binding llYesBtn, TextView txtDescription1,
      TextView txtDescription2, TextView txtDescription3, TextView txtTitle, View viewSeperator) {
    // _localFieldCount sets how many local fields the base class observes; the concrete subclass
    // passes 2, one per included button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoBtn = llNoBtn;
    this.llYesBtn = llYesBtn;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtDescription3 = txtDescription3;
    this.txtTitle = txtTitle;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static DialogAlertCheckout18plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCheckout18plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null nothing is
    // attached.
    return ViewDataBinding.<DialogAlertCheckout18plusBinding>inflateInternal(inflater, R.layout.dialog_alert_checkout_18plus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertCheckout18plusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCheckout18plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached from any hierarchy.
    return ViewDataBinding.<DialogAlertCheckout18plusBinding>inflateInternal(inflater, R.layout.dialog_alert_checkout_18plus, null, false, component);
  }

  public static DialogAlertCheckout18plusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertCheckout18plusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_alert_checkout_18plus, the layout id
    // passed here.
    return (DialogAlertCheckout18plusBinding)bind(component, view, R.layout.dialog_alert_checkout_18plus);
  }
}
