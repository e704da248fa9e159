/*
 * Holds typed references to the views of the activity_order_detail_v2 layout and provides static
 * factories to inflate that layout or attach to an existing root. A concrete subclass finds each
 * view and passes it to the protected constructor, which assigns every final field once. Code
 * using the binding reads views and nested include bindings straight from these fields. Each
 * inflate and bind overload calls into ViewDataBinding with the same layout resource, falling back
 * to the default binding component from DataBindingUtil when the caller supplies none.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;

public abstract class ActivityOrderDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccBottomNavigation;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final LinearLayout ccTrackOrdrer;

  @NonNull
  public final TextView lblItems;

  /**
   * Holds the binding of an included layout rather than a view; the views inside that include are
   * reached through its fields.
   */
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final LayoutAppBtn1Binding llGoToCart;

  @NonNull
  public final LayoutAppBtn1Binding llNeedHelp;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final LayoutAppBtn1Binding llReorderAllItems;

  @NonNull
  public final NestedScrollView nsScrollview;

  @NonNull
  public final RecyclerView rcvOrderItems;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final ViewPager2 vpOrders;

  /**
   * The base class receives _localFieldCount and allocates its observer slots from it. The
   * remaining parameters are assigned as given, so a subclass has to supply the views in this
   * exact order.
   */
  protected ActivityOrderDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccBottom, ConstraintLayout ccBottomNavigation,
      ConstraintLayout ccTop, LinearLayout ccTrackOrdrer, TextView lblItems,
      LayoutCart1Binding llCartBtn, LayoutAppBtn1Binding llGoToCart, LayoutAppBtn1Binding llNeedHelp,
      View llProgress, LayoutAppBtn1Binding llReorderAllItems, NestedScrollView nsScrollview,
      RecyclerView rcvOrderItems, TabLayout tablayout, AppToolbar1Binding tb,
      ViewPager2 vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBottom = ccBottom;
    this.ccBottomNavigation = ccBottomNavigation;
    this.ccTop = ccTop;
    this.ccTrackOrdrer = ccTrackOrdrer;
    this.lblItems = lblItems;
    this.llCartBtn = llCartBtn;
    this.llGoToCart = llGoToCart;
    this.llNeedHelp = llNeedHelp;
    this.llProgress = llProgress;
    this.llReorderAllItems = llReorderAllItems;
    this.nsScrollview = nsScrollview;
    this.rcvOrderItems = rcvOrderItems;
    this.tablayout = tablayout;
    this.tb = tb;
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping both entry points
    // identical in behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_detail_v2 under root, attaching it only
    // when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityOrderDetailV2Binding>inflateInternal(inflater, R.layout.activity_order_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and receives no
    // parent layout params.
    return ViewDataBinding.<ActivityOrderDetailV2Binding>inflateInternal(inflater, R.layout.activity_order_detail_v2, null, false, component);
  }

  /**
   * The view passed in must be the root of a hierarchy inflated from activity_order_detail_v2; the
   * binding found for it is cast to this type.
   */
  public static ActivityOrderDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailV2Binding)bind(component, view, R.layout.activity_order_detail_v2);
  }
}
