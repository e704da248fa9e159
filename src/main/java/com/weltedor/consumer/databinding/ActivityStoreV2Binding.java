/*
 * Exposes typed references to the views of the second store layout. It keeps the same drawer,
 * toolbar, address and delivery-time header, nudge, navigation view, cart include and error
 * include as the store-selection screen. It adds a search field, a progress view, a
 * closure-message include and a nested scroll view holding a column of linear containers. The
 * static factories inflate the layout or bind an existing view, and the data binding library
 * builds the concrete subclass that fills every field through the protected constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weltedor.consumer.R;
import com.moengage.widgets.NudgeView;

/**
 * Abstract, so code holds this type while the library supplies the subclass; all thirty-one fields
 * are final and are assigned once in the constructor.
 */
public abstract class ActivityStoreV2Binding extends ViewDataBinding {
  /**
   * Typed only as a LinearLayout; the implementing class takes it from slot 17 of the mapped
   * array.
   */
  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ConstraintLayout ccDeliveryTime;

  /**
   * Each ccLinear container is a plain LinearLayout, and this binding puts no bound content into
   * any of them.
   */
  @NonNull
  public final LinearLayout ccLinearBanner;

  @NonNull
  public final LinearLayout ccLinearBottomBanner;

  @NonNull
  public final LinearLayout ccLinearBrands;

  @NonNull
  public final LinearLayout ccLinearCategories;

  @NonNull
  public final LinearLayout ccLinearCategoryGroups;

  @NonNull
  public final LinearLayout ccLinearCouldNotFindYourProduct;

  @NonNull
  public final LinearLayout ccLinearHeader;

  @NonNull
  public final LinearLayout ccLinearLastpurchaseSwimlane;

  @NonNull
  public final LinearLayout ccLinearLiveVideos;

  @NonNull
  public final LinearLayout ccLinearStoreSwimlanes;

  @NonNull
  public final LinearLayout ccLinearViews;

  @NonNull
  public final ConstraintLayout ccLocation;

  @NonNull
  public final LinearLayout ccToolbar;

  /**
   * A binding for an included layout, like llCartBtn and llError, and one of the three included
   * bindings whose changes the implementing class watches.
   */
  @NonNull
  public final LayoutClosureMessageBinding closure;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * An AppCompatEditText rather than a plain EditText, so callers get the AppCompat widget type
   * directly.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView lblDeliverTo;

  @NonNull
  public final TextView lblDeliversIn;

  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final LayoutErrorBinding llError;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final NavigationView navView;

  /**
   * A NestedScrollView field, so callers can control scrolling of the content it wraps.
   */
  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDeliveryTime;

  /**
   * The parameters follow the alphabetical order of the fields, so adding or removing a view means
   * changing this list, the fields and the implementing class's super call together.
   */
  protected ActivityStoreV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cc, ConstraintLayout ccDeliveryTime, LinearLayout ccLinearBanner,
      LinearLayout ccLinearBottomBanner, LinearLayout ccLinearBrands, LinearLayout ccLinearCategories,
      LinearLayout ccLinearCategoryGroups, LinearLayout ccLinearCouldNotFindYourProduct,
      LinearLayout ccLinearHeader, LinearLayout ccLinearLastpurchaseSwimlane,
      LinearLayout ccLinearLiveVideos, LinearLayout ccLinearStoreSwimlanes,
      LinearLayout ccLinearViews, ConstraintLayout ccLocation, LinearLayout ccToolbar,
      LayoutClosureMessageBinding closure, DrawerLayout drawerLayout, AppCompatEditText etSearch,
      TextView lblDeliverTo, TextView lblDeliversIn, LayoutCart1Binding llCartBtn,
      LayoutErrorBinding llError, View llProgress, FrameLayout mainContent, NavigationView navView,
      NestedScrollView ns, NudgeView nudge, ConstraintLayout parentLayout, Toolbar toolbar,
      TextView txtAddress, TextView txtDeliveryTime) {
    // The base class receives the component, the root and the watched-field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccDeliveryTime = ccDeliveryTime;
    this.ccLinearBanner = ccLinearBanner;
    this.ccLinearBottomBanner = ccLinearBottomBanner;
    this.ccLinearBrands = ccLinearBrands;
    this.ccLinearCategories = ccLinearCategories;
    this.ccLinearCategoryGroups = ccLinearCategoryGroups;
    this.ccLinearCouldNotFindYourProduct = ccLinearCouldNotFindYourProduct;
    this.ccLinearHeader = ccLinearHeader;
    this.ccLinearLastpurchaseSwimlane = ccLinearLastpurchaseSwimlane;
    this.ccLinearLiveVideos = ccLinearLiveVideos;
    this.ccLinearStoreSwimlanes = ccLinearStoreSwimlanes;
    this.ccLinearViews = ccLinearViews;
    this.ccLocation = ccLocation;
    this.ccToolbar = ccToolbar;
    this.closure = closure;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.lblDeliverTo = lblDeliverTo;
    this.lblDeliversIn = lblDeliversIn;
    this.llCartBtn = llCartBtn;
    this.llError = llError;
    this.llProgress = llProgress;
    this.mainContent = mainContent;
    this.navView = navView;
    this.ns = ns;
    this.nudge = nudge;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDeliveryTime = txtDeliveryTime;
  }

  @NonNull
  public static ActivityStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityStoreV2Binding>inflateInternal(inflater, R.layout.activity_store_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, leaving the parent null and the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityStoreV2Binding>inflateInternal(inflater, R.layout.activity_store_v2, null, false, component);
  }

  public static ActivityStoreV2Binding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the cast assumes that view
    // is the root of activity_store_v2.
    return (ActivityStoreV2Binding)bind(component, view, R.layout.activity_store_v2);
  }
}
