/*
 * Declares the typed view holder for the activity_set_location layout. It keeps final references
 * to the search field and its delete icon, a ListView and a RecyclerView, the map pin and text
 * views, several containers, a progress view and the binding of an included button layout. The
 * class has no bindable variables. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which constructs the generated subclass with the views already located.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

public abstract class ActivitySetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccConfirm;

  @NonNull
  public final ConstraintLayout ccDetectMyLoc;

  @NonNull
  public final ConstraintLayout ccFirstTime;

  @NonNull
  public final ConstraintLayout ccSetYourAddress;

  @NonNull
  public final ConstraintLayout clCardLocation;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgCurrentLoc;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ListView listview;

  /**
   * Binding of the included button layout; its own views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutAppBtn1Binding llConfirmBtn;

  /**
   * Typed as plain View, so callers can change its visibility directly but need a cast for
   * anything specific to its real type.
   */
  @NonNull
  public final View llProgress;

  @NonNull
  public final AppCompatImageView mapPin;

  @NonNull
  public final ConstraintLayout mapPinText;

  @NonNull
  public final AppCompatTextView mapText;

  @NonNull
  public final AppCompatImageView mapTextBg;

  @NonNull
  public final RecyclerView rcvAddresses;

  @NonNull
  public final TextView txtDetectMyLoc;

  @NonNull
  public final TextView txtSetYourAddress;

  /**
   * Called by the subclass with every view already found, each stored unchanged; _localFieldCount
   * tells ViewDataBinding how many observed fields to allocate.
   */
  protected ActivitySetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccConfirm, ConstraintLayout ccDetectMyLoc, ConstraintLayout ccFirstTime,
      ConstraintLayout ccSetYourAddress, ConstraintLayout clCardLocation,
      AppCompatEditText etSearch, AppCompatImageView imgCurrentLoc, AppCompatImageView imgDelete,
      ListView listview, LayoutAppBtn1Binding llConfirmBtn, View llProgress,
      AppCompatImageView mapPin, ConstraintLayout mapPinText, AppCompatTextView mapText,
      AppCompatImageView mapTextBg, RecyclerView rcvAddresses, TextView txtDetectMyLoc,
      TextView txtSetYourAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccConfirm = ccConfirm;
    this.ccDetectMyLoc = ccDetectMyLoc;
    this.ccFirstTime = ccFirstTime;
    this.ccSetYourAddress = ccSetYourAddress;
    this.clCardLocation = clCardLocation;
    this.etSearch = etSearch;
    this.imgCurrentLoc = imgCurrentLoc;
    this.imgDelete = imgDelete;
    this.listview = listview;
    this.llConfirmBtn = llConfirmBtn;
    this.llProgress = llProgress;
    this.mapPin = mapPin;
    this.mapPinText = mapPinText;
    this.mapText = mapText;
    this.mapTextBg = mapTextBg;
    this.rcvAddresses = rcvAddresses;
    this.txtDetectMyLoc = txtDetectMyLoc;
    this.txtSetYourAddress = txtSetYourAddress;
  }

  /**
   * Inflates activity_set_location with the default component; with attachToRoot false, root only
   * supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the other inflate overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLocationBinding>inflateInternal(inflater, R.layout.activity_set_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() into a window or container
   * itself.
   */
  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, so no parent layout parameters are applied during
   * inflation.
   */
  @NonNull
  @Deprecated
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLocationBinding>inflateInternal(inflater, R.layout.activity_set_location, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_set_location, using the default component.
   */
  public static ActivitySetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind; the view must have been inflated from
   * activity_set_location for this layout id to match.
   */
  @Deprecated
  public static ActivitySetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetLocationBinding)bind(component, view, R.layout.activity_set_location);
  }
}
