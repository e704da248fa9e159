/*
 * Entry points for the live users layout, which expose no child view fields. inflate inflates
 * R.layout.layout_live_users with or without a parent, and bind wraps an existing view tree. The
 * overloads without a component fill in DataBindingUtil's default and forward, so each path ends
 * in inflateInternal or the library's bind with the same layout id.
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

public abstract class LayoutLiveUsersBinding extends ViewDataBinding {
  protected LayoutLiveUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLiveUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only to build layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveUsersBinding>inflateInternal(inflater, R.layout.layout_live_users, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<LayoutLiveUsersBinding>inflateInternal(inflater, R.layout.layout_live_users, null, false, component);
  }

  public static LayoutLiveUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for layout_live_users.
    return (LayoutLiveUsersBinding)bind(component, view, R.layout.layout_live_users);
  }
}
