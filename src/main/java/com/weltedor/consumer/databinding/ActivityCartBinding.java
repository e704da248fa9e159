/*
 * Typed access to the views of the activity_cart layout: a scroll container, an upsell section,
 * the included cart button, a multi-cart container, the progress view, the cart list, the included
 * toolbar and a heading text view. Static inflate and bind methods create the binding. Those
 * without a component argument use DataBindingUtil's default component and delegate, and the
 * delegates give R.layout.activity_cart to ViewDataBinding to construct the concrete subclass. The
 * constructor stores the eight references exactly as passed.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView ccNs;

  @NonNull
  public final LinearLayout ccUpsell;

  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final LinearLayout llMultiCart;

  @NonNull
  public final View llProgress;

  @NonNull
  public final RecyclerView rcvCart;

  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final TextView textViewYourItem;

  /**
   * The parameters follow the field order; the subclass must cast each mapped slot to the type at
   * its position here.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView ccNs, LinearLayout ccUpsell, LayoutCart1Binding llCartBtn,
      LinearLayout llMultiCart, View llProgress, RecyclerView rcvCart, AppToolbar1Binding tb,
      TextView textViewYourItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccNs = ccNs;
    this.ccUpsell = ccUpsell;
    this.llCartBtn = llCartBtn;
    this.llMultiCart = llMultiCart;
    this.llProgress = llProgress;
    this.rcvCart = rcvCart;
    this.tb = tb;
    this.textViewYourItem = textViewYourItem;
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the inflated tree is also added under
   * it.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which is the same as passing null and false.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree, with R.layout.activity_cart used to choose the
   * class.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
