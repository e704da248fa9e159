/*
 * Declares the typed view fields of the voucher screen layout, which has a tab bar, a list, an
 * empty label and a progress view. It also declares the static entry points that create the
 * binding. Non-deprecated overloads fill in DataBindingUtil's default component and delegate to
 * overloads that call inflateInternal or bind with the fragment_voucher_v2 layout id. The views
 * themselves come from a subclass constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltedor.consumer.R;

public abstract class FragmentVoucherV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccRoot;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final View llProgress;

  @NonNull
  public final RecyclerView rcvVoucher;

  @NonNull
  public final TabLayout tab;

  /**
   * The views arrive already cast from the subclass; this constructor only stores them after the
   * base records the root and the local field count.
   */
  protected FragmentVoucherV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccRoot, TextView lblEmpty, View llProgress, RecyclerView rcvVoucher,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.lblEmpty = lblEmpty;
    this.llProgress = llProgress;
    this.rcvVoucher = rcvVoucher;
    this.tab = tab;
  }

  @NonNull
  public static FragmentVoucherV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_voucher_v2 under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVoucherV2Binding>inflateInternal(inflater, R.layout.fragment_voucher_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherV2Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentVoucherV2Binding>inflateInternal(inflater, R.layout.fragment_voucher_v2, null, false, component);
  }

  @NonNull
  public static FragmentVoucherV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherV2Binding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_voucher_v2.
    return (FragmentVoucherV2Binding)bind(component, view, R.layout.fragment_voucher_v2);
  }
}
