/*
 * Declares the typed view fields of the store selection layout, including the included error
 * layout binding, and the static entry points that create it. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal with the fragment_store_selection layout id. bind follows the same path for a
 * view that is already inflated. A subclass constructor supplies the view instances.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class FragmentStoreSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final LinearLayout ccLinearStores;

  @NonNull
  public final LayoutErrorBinding llError;

  @NonNull
  public final View llProgress;

  @NonNull
  public final LinearLayout llStoreSelection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView tvSalam;

  /**
   * _localFieldCount tells the base how many observed fields the subclass tracks; the
   * implementation passes 1, for the included error layout.
   */
  protected FragmentStoreSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cc, LinearLayout ccLinearStores, LayoutErrorBinding llError, View llProgress,
      LinearLayout llStoreSelection, NestedScrollView ns, TextView tvSalam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccLinearStores = ccLinearStores;
    this.llError = llError;
    this.llProgress = llProgress;
    this.llStoreSelection = llStoreSelection;
    this.ns = ns;
    this.tvSalam = tvSalam;
  }

  @NonNull
  public static FragmentStoreSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStoreSelectionBinding>inflateInternal(inflater, R.layout.fragment_store_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the layout is inflated without a parent, so the root's layout
    // parameters from the XML have no parent to apply to.
    return ViewDataBinding.<FragmentStoreSelectionBinding>inflateInternal(inflater, R.layout.fragment_store_selection, null, false, component);
  }

  @NonNull
  public static FragmentStoreSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSelectionBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_store_selection.
    return (FragmentStoreSelectionBinding)bind(component, view, R.layout.fragment_store_selection);
  }
}
