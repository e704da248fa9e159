/*
 * Gives typed access to the activity_location_disclosure layout: an ImageView and the binding of
 * an included button layout. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap an existing one. The overloads without a component argument fill in the
 * library's default component.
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

public abstract class ActivityLocationDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgError;

  @NonNull
  public final com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks. The concrete
   * subclass passes 1 and takes both views from its mapped slots.
   */
  protected ActivityLocationDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgError, com.weltedor.consumer.databinding.LayoutAppBtn1Binding llBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llBtn = llBtn;
  }

  @NonNull
  public static ActivityLocationDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_location_disclosure and returns its registered binding.
    return ViewDataBinding.<ActivityLocationDisclosureBinding>inflateInternal(inflater, R.layout.activity_location_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved against
    // any parent.
    return ViewDataBinding.<ActivityLocationDisclosureBinding>inflateInternal(inflater, R.layout.activity_location_disclosure, null, false, component);
  }

  public static ActivityLocationDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_location_disclosure tree, since
    // lookup is by that layout id.
    return (ActivityLocationDisclosureBinding)bind(component, view, R.layout.activity_location_disclosure);
  }
}
