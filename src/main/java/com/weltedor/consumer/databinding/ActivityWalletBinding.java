/*
 * Holds typed view handles and static factories for the wallet layout, R.layout.activity_wallet.
 * The four public final fields are a back ImageView, a progress view, a RecyclerView for the
 * history list and an amount TextView. A subclass's call to the protected constructor sets them
 * once, and they never change afterwards. The inflate overloads build a binding from the layout,
 * and bind wraps an inflated view. The overloads without a component pass the default component to
 * the deprecated ones that take it.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.view.View llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvWalletHistory;

  @NonNull
  public final android.widget.TextView txtAmount;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observed-field tracking from
   * it. The view arguments are stored in the order given.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, android.view.View llProgress, androidx.recyclerview.widget.RecyclerView rcvWalletHistory, android.widget.TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llProgress = llProgress;
    this.rcvWalletHistory = rcvWalletHistory;
    this.txtAmount = txtAmount;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added under it.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the wallet layout id to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
