/*
 * Exposes the views of the activity_all_categories layout: the included cart button, the category
 * list and the included toolbar. It also provides the usual inflate and bind factories. Every
 * overload that lacks a component supplies DataBindingUtil's default and delegates to its twin,
 * and the twin passes R.layout.activity_all_categories to ViewDataBinding so the matching concrete
 * binding is created. The constructor only assigns the three references it is given.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class ActivityAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final RecyclerView rcvCategories;

  @NonNull
  public final AppToolbar2Binding tb;

  /**
   * Field order in this signature is cart button, list, toolbar; a subclass must cast its mapped
   * slots to match this order.
   */
  protected ActivityAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCart1Binding llCartBtn, RecyclerView rcvCategories, AppToolbar2Binding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCartBtn = llCartBtn;
    this.rcvCategories = rcvCategories;
    this.tb = tb;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no layout parameters from a parent are applied.
   */
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, with the layout id choosing the binding class; the
   * result is cast to this type.
   */
  public static ActivityAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCategoriesBinding)bind(component, view, R.layout.activity_all_categories);
  }
}
