/*
 * Exposes the list_item_live_video_list layout through one field, llLiveVideo, which is itself a
 * LayoutLiveVideoBinding for an included layout. Callers reach the inner views through that nested
 * binding. Static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ListItemLiveVideoListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutLiveVideoBinding llLiveVideo;

  /**
   * Stores the nested binding once. The field is final and cannot be replaced afterwards.
   */
  protected ListItemLiveVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weltedor.consumer.databinding.LayoutLiveVideoBinding llLiveVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLiveVideo = llLiveVideo;
  }

  /**
   * With attachToRoot false the row is not added to root. root then only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ListItemLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveVideoListBinding>inflateInternal(inflater, R.layout.list_item_live_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveVideoListBinding>inflateInternal(inflater, R.layout.list_item_live_video_list, null, false, component);
  }

  /**
   * The view must be the root of a list_item_live_video_list layout.
   */
  public static ListItemLiveVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLiveVideoListBinding)bind(component, view, R.layout.list_item_live_video_list);
  }
}
