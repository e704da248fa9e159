/*
 * Typed handle for the fragment_store layout. It exposes a NestedScrollView, a search
 * AppCompatEditText, a progress view, ten LinearLayout containers for store sections (banners,
 * brands, categories, swimlanes, live videos and others), and two nested bindings for included
 * cart-button and error layouts. The protected constructor stores every reference once. The static
 * inflate and bind helpers pick R.layout.fragment_store and a binding component and delegate to
 * ViewDataBinding, so the library finds the concrete subclass at run time.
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

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cc;

  @NonNull
  public final android.widget.LinearLayout ccLinearBanner;

  @NonNull
  public final android.widget.LinearLayout ccLinearBottomBanner;

  @NonNull
  public final android.widget.LinearLayout ccLinearBrands;

  @NonNull
  public final android.widget.LinearLayout ccLinearCategories;

  @NonNull
  public final android.widget.LinearLayout ccLinearCouldNotFindYourProduct;

  @NonNull
  public final android.widget.LinearLayout ccLinearLastpurchaseSwimlane;

  @NonNull
  public final android.widget.LinearLayout ccLinearLiveVideos;

  @NonNull
  public final android.widget.LinearLayout ccLinearStoreSwimlanes;

  @NonNull
  public final android.widget.LinearLayout ccLinearViews;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  /**
   * A nested binding for an included layout, not a plain view. Reach its views through llCartBtn's
   * own fields and its root through getRoot().
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutCart1Binding llCartBtn;

  /**
   * Also a nested binding; the error layout's views are reached through llError rather than
   * through this class.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutErrorBinding llError;

  /**
   * Typed only as View, so callers can toggle its visibility but get no widget-specific methods.
   */
  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final androidx.core.widget.NestedScrollView ns;

  /**
   * Ten parameters share the LinearLayout type, so a subclass call that swaps two of them compiles
   * yet binds the wrong containers. The argument order must match the field list.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cc, android.widget.LinearLayout ccLinearBanner, android.widget.LinearLayout ccLinearBottomBanner, android.widget.LinearLayout ccLinearBrands, android.widget.LinearLayout ccLinearCategories, android.widget.LinearLayout ccLinearCouldNotFindYourProduct, android.widget.LinearLayout ccLinearLastpurchaseSwimlane, android.widget.LinearLayout ccLinearLiveVideos, android.widget.LinearLayout ccLinearStoreSwimlanes, android.widget.LinearLayout ccLinearViews, androidx.appcompat.widget.AppCompatEditText etSearch, com.weltedor.consumer.databinding.LayoutCart1Binding llCartBtn, com.weltedor.consumer.databinding.LayoutErrorBinding llError, android.view.View llProgress, androidx.core.widget.NestedScrollView ns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccLinearBanner = ccLinearBanner;
    this.ccLinearBottomBanner = ccLinearBottomBanner;
    this.ccLinearBrands = ccLinearBrands;
    this.ccLinearCategories = ccLinearCategories;
    this.ccLinearCouldNotFindYourProduct = ccLinearCouldNotFindYourProduct;
    this.ccLinearLastpurchaseSwimlane = ccLinearLastpurchaseSwimlane;
    this.ccLinearLiveVideos = ccLinearLiveVideos;
    this.ccLinearStoreSwimlanes = ccLinearStoreSwimlanes;
    this.ccLinearViews = ccLinearViews;
    this.etSearch = etSearch;
    this.llCartBtn = llCartBtn;
    this.llError = llError;
    this.llProgress = llProgress;
    this.ns = ns;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_store; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup yields another binding type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
