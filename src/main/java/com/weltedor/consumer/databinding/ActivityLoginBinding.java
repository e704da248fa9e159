/*
 * Gives typed access to the six views of the activity_login layout: a login button, two progress
 * views, a logo image, and a phone-number input layout with its edit text. The inflate overloads
 * create a new tree from that layout, and the bind overloads wrap an existing one. Overloads
 * without a component argument pass the library's default component to the deprecated form that
 * does the work.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final android.view.View dummyProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

  /**
   * The edit text inside tilPhoneNumber, kept as its own field so text can be read without
   * searching the input layout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText titPhoneNumber;

  /**
   * Each view is stored once in a final field. _localFieldCount sets how many observed local
   * fields the base class tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnLogin, android.view.View dummyProgress, androidx.appcompat.widget.AppCompatImageView ivLogo, android.view.View llProgress, com.google.android.material.textfield.TextInputLayout tilPhoneNumber, com.google.android.material.textfield.TextInputEditText titPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.dummyProgress = dummyProgress;
    this.ivLogo = ivLogo;
    this.llProgress = llProgress;
    this.tilPhoneNumber = tilPhoneNumber;
    this.titPhoneNumber = titPhoneNumber;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding registered for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login tree, because the base bind picks the
    // binding by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
