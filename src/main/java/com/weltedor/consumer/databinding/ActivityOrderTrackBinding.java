/*
 * Exposes, as public final fields, each view with an id in the order-track layout and the bindings
 * of its two included layouts, so screen code reaches them without looking views up. The static
 * inflate and bind methods are the way to get an instance. Each path ends in ViewDataBinding,
 * which inflates or reads R.layout.activity_order_track and returns the concrete subclass that
 * fills these fields from the view tree. The fields are set once in the constructor and never
 * change, so a binding stays tied to the one view hierarchy it was built for.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.OrderStatusStepView;
import com.moengage.widgets.NudgeView;

/**
 * Declared abstract: instances come only from the static factories below, which return the
 * concrete subclass that holds the dirty-flag and rebind logic.
 */
public abstract class ActivityOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccStepView;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvDvago;

  @NonNull
  public final CardView cvTrackView;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivOrdersuccess;

  @NonNull
  public final AppCompatImageView ivShimmer;

  @NonNull
  public final TextView lblDeliveryAddress;

  @NonNull
  public final TextView lblDeliveryOrderStatus;

  @NonNull
  public final TextView lblOrderId;

  @NonNull
  public final TextView lblOrderStatus;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblScheduleDeliveryTime;

  @NonNull
  public final TextView lblStoreName;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Not a view but the binding of an included layout; its own widgets are reached through its
   * fields, and it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final LayoutBtnBottomStyleBinding llBtnHelp;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final CardView scheduleDeliveryView;

  @NonNull
  public final OrderStatusStepView statusView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Also an included layout's binding rather than a view; the toolbar widgets live in its own
   * fields.
   */
  @NonNull
  public final AppToolbar1Binding tb;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressType;

  @NonNull
  public final TextView txtDvagoDescription;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtStatusMsg;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtThankyou;

  @NonNull
  public final ViewPager2 vpDetails;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed objects from
   * it. Every widget argument must already be the view found in the inflated tree, since the
   * fields are final and cannot be filled in later.
   */
  protected ActivityOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccStepView, ConstraintLayout ccTop, CardView cvAddress, CardView cvDvago,
      CardView cvTrackView, ImageView imgAddress, ImageView imgCall, ImageView imgCopy,
      ImageView imgStore, ImageView ivDelivery, AppCompatImageView ivOrdersuccess,
      AppCompatImageView ivShimmer, TextView lblDeliveryAddress, TextView lblDeliveryOrderStatus,
      TextView lblOrderId, TextView lblOrderStatus, TextView lblPaymentMethod,
      TextView lblScheduleDeliveryTime, TextView lblStoreName, View line, View line2,
      LayoutBtnBottomStyleBinding llBtnHelp, View llProgress, NudgeView nudge,
      RecyclerView rcvStatus, CardView scheduleDeliveryView, OrderStatusStepView statusView,
      TabLayout tablayout, AppToolbar1Binding tb, TextView txtAddress, TextView txtAddressType,
      TextView txtDvagoDescription, TextView txtOrderId, TextView txtPaymentType,
      TextView txtStatusMsg, TextView txtStoreName, TextView txtThankyou, ViewPager2 vpDetails,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccStepView = ccStepView;
    this.ccTop = ccTop;
    this.cvAddress = cvAddress;
    this.cvDvago = cvDvago;
    this.cvTrackView = cvTrackView;
    this.imgAddress = imgAddress;
    this.imgCall = imgCall;
    this.imgCopy = imgCopy;
    this.imgStore = imgStore;
    this.ivDelivery = ivDelivery;
    this.ivOrdersuccess = ivOrdersuccess;
    this.ivShimmer = ivShimmer;
    this.lblDeliveryAddress = lblDeliveryAddress;
    this.lblDeliveryOrderStatus = lblDeliveryOrderStatus;
    this.lblOrderId = lblOrderId;
    this.lblOrderStatus = lblOrderStatus;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblScheduleDeliveryTime = lblScheduleDeliveryTime;
    this.lblStoreName = lblStoreName;
    this.line = line;
    this.line2 = line2;
    this.llBtnHelp = llBtnHelp;
    this.llProgress = llProgress;
    this.nudge = nudge;
    this.rcvStatus = rcvStatus;
    this.scheduleDeliveryView = scheduleDeliveryView;
    this.statusView = statusView;
    this.tablayout = tablayout;
    this.tb = tb;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtDvagoDescription = txtDvagoDescription;
    this.txtOrderId = txtOrderId;
    this.txtPaymentType = txtPaymentType;
    this.txtStatusMsg = txtStatusMsg;
    this.txtStoreName = txtStoreName;
    this.txtThankyou = txtThankyou;
    this.vpDetails = vpDetails;
    this.webview = webview;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and lets ViewDataBinding build the matching binding for
    // it; the generic argument fixes the returned type.
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, as with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_order_track by other means; the view passed
   * must be that layout's root.
   */
  public static ActivityOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given root view, and the
    // result is cast back to this type.
    return (ActivityOrderTrackBinding)bind(component, view, R.layout.activity_order_track);
  }
}
