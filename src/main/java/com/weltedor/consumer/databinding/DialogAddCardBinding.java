/*
 * Exposes typed references to the dialog_add_card layout: a ConstraintLayout, the card number, CVV
 * and expiry fields from the cardform library, a name field, a progress view and the nested
 * binding of an included button layout. Instances come from inflate, which inflates
 * R.layout.dialog_add_card, or from bind, which wraps a view already inflated from that layout.
 * The subclass assigns every final field once in its constructor.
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

public abstract class DialogAddCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cc;

  @NonNull
  public final com.braintreepayments.cardform.view.CardEditText etCard;

  @NonNull
  public final com.braintreepayments.cardform.view.CvvEditText etCvv;

  @NonNull
  public final com.braintreepayments.cardform.view.ExpirationDateEditText etMmYy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  /**
   * Holds the whole binding of the included layout_app_btn1 rather than a single view, so the
   * button's own views are reached through it.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llConfirmBtn;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final android.view.View llProgress;

  /**
   * The argument order must match the casts in the subclass constructor, since each field is
   * filled from a fixed slot of the mapped array.
   */
  protected DialogAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cc, com.braintreepayments.cardform.view.CardEditText etCard, com.braintreepayments.cardform.view.CvvEditText etCvv, com.braintreepayments.cardform.view.ExpirationDateEditText etMmYy, androidx.appcompat.widget.AppCompatEditText etName, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llConfirmBtn, android.view.View llProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.etCard = etCard;
    this.etCvv = etCvv;
    this.etMmYy = etMmYy;
    this.etName = etName;
    this.llConfirmBtn = llConfirmBtn;
    this.llProgress = llProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the layout is added
   * to it.
   */
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned unattached.
   */
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, null, false, component);
  }

  /**
   * Expects the root of a view inflated from dialog_add_card and uses the default component.
   */
  public static DialogAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddCardBinding)bind(component, view, R.layout.dialog_add_card);
  }
}
