/*
 * Declares the fields and factory methods for the edit-profile layout's binding. The fields are
 * the confirm container, the name and email inputs and their labels, the progress view, and the
 * bindings of two included layouts (the save button and the toolbar). The inflate methods inflate
 * R.layout.activity_edit_profile through inflateInternal, and the bind methods wrap a view that
 * has already been inflated. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccConfirm;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final View llProgress;

  /**
   * This is the included button layout's binding object, not a View.
   */
  @NonNull
  public final LayoutAppBtn1Binding llSaveBtn;

  @NonNull
  public final AppToolbar1Binding tb;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields. The
   * remaining arguments are stored in the fields in the order they are given.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccConfirm, AppCompatEditText etEmail, AppCompatEditText etName,
      TextView lblEmail, TextView lblName, View llProgress, LayoutAppBtn1Binding llSaveBtn,
      AppToolbar1Binding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccConfirm = ccConfirm;
    this.etEmail = etEmail;
    this.etName = etName;
    this.lblEmail = lblEmail;
    this.lblName = lblName;
    this.llProgress = llProgress;
    this.llSaveBtn = llSaveBtn;
    this.tb = tb;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the inflated view is not added to parent, and parent is used
    // only for its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own binding component in place of the default
    // one.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the root's layout_ attributes from the XML are not
    // applied.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout's id to this binding type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
