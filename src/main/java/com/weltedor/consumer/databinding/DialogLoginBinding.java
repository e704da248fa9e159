/*
 * Gives the login dialog layout one typed, public field per view: the phone-number and OTP inputs,
 * the SMS and call choice buttons, the countdown and resend labels, the progress views and the
 * containers that hold them. The included continue button is exposed as its own nested binding.
 * The constructor sets each field once, and every field is final, so callers read the views
 * directly after inflation. Each static inflate and bind overload ends in a library call for
 * R.layout.dialog_login and returns the concrete binding the data binding library creates for that
 * layout.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;
import com.weltedor.consumer.screens.utils.view.OtpEditText;
import com.weltedor.consumer.screens.utils.view.PhoneNumberEditText;

/**
 * Abstract so that inflate and bind can hand back the concrete subclass the library builds for
 * this layout, while callers only hold this type.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccButtonContainer;

  @NonNull
  public final ConstraintLayout ccLoginContainer;

  @NonNull
  public final ConstraintLayout ccResendOTPContainer;

  @NonNull
  public final ConstraintLayout ccVerifyOTPContainer;

  @NonNull
  public final ConstraintLayout ccViaCall;

  @NonNull
  public final ConstraintLayout ccViaSms;

  @NonNull
  public final View dummyProgress;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageButton ibCodeviacall;

  @NonNull
  public final ImageButton ibCodeviasms;

  @NonNull
  public final ImageView ivRightarrow;

  @NonNull
  public final TextView lblCountrycode;

  @NonNull
  public final TextView lblLetsSignin;

  @NonNull
  public final TextView lblWeHaveSentCode;

  /**
   * Holds a binding for an included layout rather than a plain view. Its inner views are reached
   * through this object, and it follows this binding's lifecycle owner and rebinds.
   */
  @NonNull
  public final LayoutAppBtn4WithrightarrowBinding llContinueBtn;

  @NonNull
  public final ConstraintLayout llPhoneNumber;

  @NonNull
  public final View llProgress;

  @NonNull
  public final ConstraintLayout llVerifyOtp;

  /**
   * Root of the layout; the concrete subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rrMain;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewResendOTP;

  /**
   * Only stores the views a subclass hands in. Each argument must be the view of matching type
   * from this layout, and _localFieldCount tells the base class how many observed fields to track.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccButtonContainer, ConstraintLayout ccLoginContainer,
      ConstraintLayout ccResendOTPContainer, ConstraintLayout ccVerifyOTPContainer,
      ConstraintLayout ccViaCall, ConstraintLayout ccViaSms, View dummyProgress,
      OtpEditText etOtp, PhoneNumberEditText etPhoneNumber, ImageButton ibCodeviacall,
      ImageButton ibCodeviasms, ImageView ivRightarrow, TextView lblCountrycode,
      TextView lblLetsSignin, TextView lblWeHaveSentCode,
      LayoutAppBtn4WithrightarrowBinding llContinueBtn, ConstraintLayout llPhoneNumber,
      View llProgress, ConstraintLayout llVerifyOtp, RelativeLayout rrMain, TextView textView2,
      TextView textViewCountdown, TextView textViewResendOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccButtonContainer = ccButtonContainer;
    this.ccLoginContainer = ccLoginContainer;
    this.ccResendOTPContainer = ccResendOTPContainer;
    this.ccVerifyOTPContainer = ccVerifyOTPContainer;
    this.ccViaCall = ccViaCall;
    this.ccViaSms = ccViaSms;
    this.dummyProgress = dummyProgress;
    this.etOtp = etOtp;
    this.etPhoneNumber = etPhoneNumber;
    this.ibCodeviacall = ibCodeviacall;
    this.ibCodeviasms = ibCodeviasms;
    this.ivRightarrow = ivRightarrow;
    this.lblCountrycode = lblCountrycode;
    this.lblLetsSignin = lblLetsSignin;
    this.lblWeHaveSentCode = lblWeHaveSentCode;
    this.llContinueBtn = llContinueBtn;
    this.llPhoneNumber = llPhoneNumber;
    this.llProgress = llProgress;
    this.llVerifyOtp = llVerifyOtp;
    this.rrMain = rrMain;
    this.textView2 = textView2;
    this.textViewCountdown = textViewCountdown;
    this.textViewResendOTP = textViewResendOTP;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The inflated tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_login and builds its binding; the type argument
    // only casts the result.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes are not applied
    // until a caller places it in a container, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the cast
    // narrows it to this layout's type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
