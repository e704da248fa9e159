/*
 * Holds typed references to the category-detail fragment layout: a ConstraintLayout, a progress
 * view, a product RecyclerView and a subcategory TabLayout. The root LinearLayout is not exposed.
 * The static inflate and bind factories each end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_category_detail. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccRoot;

  /**
   * Declared as a plain View, not a typed progress widget.
   */
  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProduct;

  /**
   * TabLayout from the Material components library.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabSubcategories;

  /**
   * The subclass passes these four views in this order; fields are final and set only here.
   */
  protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccRoot, android.view.View llProgress, androidx.recyclerview.widget.RecyclerView rcvProduct, com.google.android.material.tabs.TabLayout tabSubcategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.llProgress = llProgress;
    this.rcvProduct = rcvProduct;
    this.tabSubcategories = tabSubcategories;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned view stands alone until the caller adds it.
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_category_detail instead of inflating a new one.
   */
  public static FragmentCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (FragmentCategoryDetailBinding)bind(component, view, R.layout.fragment_category_detail);
  }
}
