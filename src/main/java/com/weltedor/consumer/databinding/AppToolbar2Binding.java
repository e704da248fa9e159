/*
 * Declares typed handles for the app_toolbar2 layout, with one ConstraintLayout, two ImageViews
 * and three TextViews, and the static ways to create or attach them. The inflate overloads resolve
 * to inflateInternal with R.layout.app_toolbar2, and the bind overloads wrap views already
 * inflated from that layout. Component-less forms use DataBindingUtil's default component. The
 * field names and types are the same as in the other toolbar bindings; only the layout id differs.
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

public abstract class AppToolbar2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccDeliveryTime;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.TextView lblDeliversIn;

  @NonNull
  public final android.widget.TextView txtDeliveryTime;

  @NonNull
  public final android.widget.TextView txtTitle;

  protected AppToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccDeliveryTime, android.widget.ImageView imgBack, android.widget.ImageView imgSearch, android.widget.TextView lblDeliversIn, android.widget.TextView txtDeliveryTime, android.widget.TextView txtTitle) {
    // Each field is assigned exactly once here, so a binding instance always points at the views
    // it was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccDeliveryTime = ccDeliveryTime;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.lblDeliversIn = lblDeliversIn;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AppToolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; passing attachToRoot true also adds the root to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppToolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppToolbar2Binding>inflateInternal(inflater, R.layout.app_toolbar2, root, attachToRoot, component);
  }

  @NonNull
  public static AppToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppToolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a view group.
    return ViewDataBinding.<AppToolbar2Binding>inflateInternal(inflater, R.layout.app_toolbar2, null, false, component);
  }

  public static AppToolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppToolbar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.app_toolbar2, so it matches only views from that layout.
    return (AppToolbar2Binding)bind(component, view, R.layout.app_toolbar2);
  }
}
