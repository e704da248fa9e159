/*
 * Exposes typed references to the views of the store-selection layout. The layout is a drawer
 * screen with a toolbar showing a delivery address and a delivery time, a main content frame, a
 * nudge view, a navigation view and two included sub-layouts for a cart button and an error state.
 * The static factories either inflate the layout resource or bind a view that is already inflated.
 * Both routes hand off to the data binding library, which builds the concrete subclass and passes
 * each view into the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weltedor.consumer.R;
import com.moengage.widgets.NudgeView;

/**
 * Abstract, so callers hold this type while the library creates the implementing subclass; every
 * field is final and is set exactly once in the constructor.
 */
public abstract class ActivityStoreSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccDeliveryTime;

  @NonNull
  public final ConstraintLayout ccLocation;

  @NonNull
  public final LinearLayout ccToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView lblDeliverTo;

  @NonNull
  public final TextView lblDeliversIn;

  /**
   * Holds the included cart layout's own binding object rather than a plain view, so its inner
   * views are reached through that binding; llError works the same way.
   */
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final LayoutErrorBinding llError;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final NavigationView navView;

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
   * _localFieldCount tells the base class how many observable slots the subclass watches; the view
   * arguments arrive already cast, in the same order as the fields.
   */
  protected ActivityStoreSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccDeliveryTime, ConstraintLayout ccLocation,
      LinearLayout ccToolbar, DrawerLayout drawerLayout, TextView lblDeliverTo,
      TextView lblDeliversIn, LayoutCart1Binding llCartBtn, LayoutErrorBinding llError,
      FrameLayout mainContent, NavigationView navView, NudgeView nudge, ConstraintLayout parentLayout,
      Toolbar toolbar, TextView txtAddress, TextView txtDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccDeliveryTime = ccDeliveryTime;
    this.ccLocation = ccLocation;
    this.ccToolbar = ccToolbar;
    this.drawerLayout = drawerLayout;
    this.lblDeliverTo = lblDeliverTo;
    this.lblDeliversIn = lblDeliversIn;
    this.llCartBtn = llCartBtn;
    this.llError = llError;
    this.mainContent = mainContent;
    this.navView = navView;
    this.nudge = nudge;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDeliveryTime = txtDeliveryTime;
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so the four-argument overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<ActivityStoreSelectionBinding>inflateInternal(inflater, R.layout.activity_store_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityStoreSelectionBinding>inflateInternal(inflater, R.layout.activity_store_selection, null, false, component);
  }

  public static ActivityStoreSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and the cast
    // assumes that view is the root of activity_store_selection.
    return (ActivityStoreSelectionBinding)bind(component, view, R.layout.activity_store_selection);
  }
}
