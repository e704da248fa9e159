/*
 * Declares the binding for the dialog_confirm_location layout. Its public fields cover two
 * containers, three address text inputs with their labels, an address LinearLayout, an included
 * continue button binding, two progress views, a RecyclerView and a RelativeLayout. The static
 * factories inflate that layout or bind an existing view of it. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The concrete
 * subclass fills every field through the protected constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedor.consumer.R;

@SuppressWarnings("unused")
public abstract class DialogConfirmLocationBinding extends ViewDataBinding {
  /**
   * Holds the included continue button; the subclass takes it from slot 1.
   */
  @NonNull
  public final ConstraintLayout ccButtonContainer;

  @NonNull
  public final ConstraintLayout ccLoginContainer;

  /**
   * Declared as a plain View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View dummyProgress;

  /**
   * Editable text inputs for the area, full address and landmark, each paired with a TextView
   * label below.
   */
  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etCompleteAddress;

  @NonNull
  public final AppCompatEditText etLandmark;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblCompleteAddress;

  @NonNull
  public final TextView lblLandmark;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * The only included layout binding; the subclass registers it as a contained binding and passes
   * 1 as the local field count.
   */
  @NonNull
  public final LayoutAppBtn1Binding llContinueBtn;

  @NonNull
  public final View llProgress;

  /**
   * List view; setting its adapter and layout manager is left to code outside this class.
   */
  @NonNull
  public final RecyclerView rcvTag;

  /**
   * Root of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rrMain;

  protected DialogConfirmLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccButtonContainer, ConstraintLayout ccLoginContainer,
      View dummyProgress, AppCompatEditText etArea, AppCompatEditText etCompleteAddress,
      AppCompatEditText etLandmark, TextView lblArea, TextView lblCompleteAddress,
      TextView lblLandmark, LinearLayout llAddress, LayoutAppBtn1Binding llContinueBtn,
      View llProgress, RecyclerView rcvTag, RelativeLayout rrMain) {
    // _localFieldCount sets the number of local fields observed by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccButtonContainer = ccButtonContainer;
    this.ccLoginContainer = ccLoginContainer;
    this.dummyProgress = dummyProgress;
    this.etArea = etArea;
    this.etCompleteAddress = etCompleteAddress;
    this.etLandmark = etLandmark;
    this.lblArea = lblArea;
    this.lblCompleteAddress = lblCompleteAddress;
    this.lblLandmark = lblLandmark;
    this.llAddress = llAddress;
    this.llContinueBtn = llContinueBtn;
    this.llProgress = llProgress;
    this.rcvTag = rcvTag;
    this.rrMain = rrMain;
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; with a null root it stays unattached.
    return ViewDataBinding.<DialogConfirmLocationBinding>inflateInternal(inflater, R.layout.dialog_confirm_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the view starts detached.
    return ViewDataBinding.<DialogConfirmLocationBinding>inflateInternal(inflater, R.layout.dialog_confirm_location, null, false, component);
  }

  public static DialogConfirmLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_confirm_location.
    return (DialogConfirmLocationBinding)bind(component, view, R.layout.dialog_confirm_location);
  }
}
