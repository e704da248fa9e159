/*
 * Exposes the views of the activity_categories_detail layout: two constraint containers, the
 * included cart button, a tab strip, the included toolbar and a ViewPager2 for the pages. Each
 * inflate or bind overload without a component supplies DataBindingUtil's default and forwards to
 * its twin. The twin passes R.layout.activity_categories_detail to ViewDataBinding, which creates
 * and returns the matching concrete binding. The constructor only stores the six references it is
 * handed, in the order of its parameters.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;

public abstract class ActivityCategoriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final ConstraintLayout ccTab;

  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppToolbar3Binding tb;

  @NonNull
  public final ViewPager2 vpCategories;

  /**
   * A subclass must pass the mapped views cast to these types, in this order, along with its count
   * of observed local fields.
   */
  protected ActivityCategoriesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccRoot, ConstraintLayout ccTab,
      LayoutCart1Binding llCartBtn, TabLayout tablayout, AppToolbar3Binding tb,
      ViewPager2 vpCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.ccTab = ccTab;
    this.llCartBtn = llCartBtn;
    this.tablayout = tablayout;
    this.tb = tb;
    this.vpCategories = vpCategories;
  }

  /**
   * root, when present, supplies layout parameters; attachToRoot decides whether the inflated
   * hierarchy is also added to it.
   */
  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesDetailBinding>inflateInternal(inflater, R.layout.activity_categories_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the result is detached and gets no layout parameters from one.
   */
  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesDetailBinding>inflateInternal(inflater, R.layout.activity_categories_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view using this layout's id to select the binding class, then casts
   * the result.
   */
  public static ActivityCategoriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this overload takes an explicit binding component instead of the default.
   */
  @Deprecated
  public static ActivityCategoriesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCategoriesDetailBinding)bind(component, view, R.layout.activity_categories_detail);
  }
}
